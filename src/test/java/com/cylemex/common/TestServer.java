/*
 * Supplies a shared simple-jndi context and named in-memory H2 data sources for the tests to bind
 * and check.
 */
package com.cylemex.common;

import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.h2.jdbcx.JdbcDataSource;

/**
 * Plays the application server's part in the tests: simple-jndi as the shared JNDI context and
 * H2 in memory as the data sources.
 */
public class TestServer {

    /** Sets simple-jndi up, before any class of the library makes its first InitialContext. */
    public static InitialContext context() throws NamingException {
        System.setProperty("java.naming.factory.initial", "org.osjava.sj.MemoryContextFactory");
        System.setProperty("org.osjava.sj.jndi.shared", "true");
        return new InitialContext();
    }

    public static JdbcDataSource dataSource(String name) {
        JdbcDataSource ds = new JdbcDataSource();
        // DB_CLOSE_DELAY=-1 keeps a database, once opened, for as long as the JVM runs. No
        // connection is made here.
        ds.setURL("jdbc:h2:mem:" + name + ";DB_CLOSE_DELAY=-1");
        return ds;
    }
}
