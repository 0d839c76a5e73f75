/*
 * Shared string constants for building messages, JNDI lookup keys and connection settings. The
 * interface holds only constants, so implementing classes see them unqualified.
 */
package com.cylemex.common.utilities;

public interface IGlobalConstants {



    /**
     * Interface fields are implicitly public, static and final, whether or not the modifiers are
     * written.
     */
    static final String EMPTY_STRING = "";

    static final String HYPHEN_SEPARATOR = " - ";

    static final String COLON_SEPARATOR = ": ";

    static final String NEW_LINE = "\n";

    static final String COMMA_SEPARATOR = ", ";
    
    /** The JNDI environment context prefix. */
    public static final String JNDI_CONTEXT = "java:comp/env/";
    
    /** The separator used in qualified database names. */
    public static final String DB_SEPARATOR = ".";

    public static final String HOST = "jdbc:as400://db-host.example";
    public static final String USER = "app_user";
    public static final String PASSWORD = "<PASSWORD>";
    
    /** The Java Naming Provider name. */
    public static final String NAMING_PROVIDER = "java.naming.provider.url";

    /** The DNS name for the provider. */
    public static final String NAMING_PROVIDER_DNS = "dns:";

    /** The Java Context Factory name. */
    public static final String NAMING_FACTORY = "java.naming.factory.initial";

    /**
     * NAMING_FACTORY set to this class and NAMING_PROVIDER set to NAMING_PROVIDER_DNS form the
     * environment for the JDK's DNS JNDI provider.
     */
    public static final String DNX_CONTEXT_FACTORY = "com.sun.jndi.dns.DnsContextFactory";
    public static final String HOSTNAME = "mail.example";
}
