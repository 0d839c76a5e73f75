/*
 * Holds one Properties set in static fields, either empty or loaded from a URL found through JNDI.
 * getInstance() lazily creates an empty manager. getInstance(ref) always builds a new one, and
 * reloading replaces the static properties seen through every earlier instance. The lookup name is
 * java:comp/env/ plus the reference, with url/PropertyURL as the default.
 */
package com.cylemex.common.utilities;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Enumeration;
import java.util.Properties;

import javax.naming.InitialContext;
import javax.naming.NamingException;

public class PropertiesManager {


    private static PropertiesManager theInstance = null;

    private static Properties properties = null;
    private static final String DEFAULT_JNDI_NAME = "url/PropertyURL";
    private final static String CONTEXT = "java:comp/env/";

    private static String urlReference = null;

    public static PropertiesManager getInstance() {
        if (theInstance == null) {
            theInstance = new PropertiesManager();
        }
        return theInstance;
    }

    public static PropertiesManager getInstance(String ref) throws Exception {
        // If the lookup or load throws, the exception propagates before theInstance is reassigned.
        theInstance = new PropertiesManager(ref);
        return theInstance;
    }

    /**
     * Constructor for PropertiesManager.
     */
    private PropertiesManager(String reference) throws IOException,
            NamingException {
        // urlReference is static, so this name also applies to any later lookup.
        urlReference = reference;
        InputStream is = getResourceStream();
        properties = new Properties();
        try {
            properties.load(is);
        } finally {
            // Closing in finally releases the connection stream even when load fails.
            is.close();
        }
    }

    private PropertiesManager() {
        properties = new Properties();
    }

    public void addProperty(Object key, Object value) {
        properties.put(key, value);
    }

    /**
     * @return The InputStream
     * @throws IOException
     * @throws NamingException
     */
    private InputStream getResourceStream() throws NamingException,
            IOException {
        InitialContext initCtx = new InitialContext();
        if (urlReference == null)
            urlReference = DEFAULT_JNDI_NAME;
        String jndi = new StringBuffer(CONTEXT)
                .append(urlReference).toString();
        // The JNDI entry must be bound to a java.net.URL; any other object fails the cast with
        // ClassCastException.
        URL url = (URL) initCtx.lookup(jndi);
        URLConnection conn = url.openConnection();
        return conn.getInputStream();
    }

    public Properties getProperties() {
        return properties;
    }

    public void listProperties() {
        Enumeration keys = properties.propertyNames();

        while (keys.hasMoreElements()) {
            String key = (String) keys.nextElement();
            String listPropertyMsg = new StringBuffer(key).append(" = ").append(
                    properties.getProperty(key)).toString();
            System.out.println(listPropertyMsg);
        }

    }

    public String getProperty(Object key) {
        // Uses get rather than getProperty, so a non-String value added through addProperty fails
        // the cast; a missing key gives null.
        return (String) properties.get(key);
    }
}
