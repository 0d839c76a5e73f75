/*
 * Writes a one-key properties file into a temporary folder and binds its URL under java:comp/env
 * in the shared context. Each test then checks that PropertiesManager loads the file for the given
 * reference, that the no-argument getInstance returns that same instance, and that an unbound name
 * throws.
 */
package com.cylemex.common.utilities;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Properties;

import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.cylemex.common.TestServer;

public class PropertiesManagerTest {

    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();

    private static InitialContext ctx;

    @BeforeClass
    public static void bindContext() throws Exception {
        ctx = TestServer.context();
    }

    private static void bindFile(String name, String key, String value) throws Exception {
        File file = folder.newFile();
        Properties props = new Properties();
        props.setProperty(key, value);
        OutputStream out = new FileOutputStream(file);
        props.store(out, null);
        out.close();
        // rebind replaces any URL another test has already bound under the same name.
        ctx.rebind("java:comp/env/" + name, file.toURI().toURL());
    }

    @Test
    public void loadsTheFileOfTheNamedUrl() throws Exception {
        bindFile("url/ShopURL", "shop.name", "Corner Shop");

        PropertiesManager manager = PropertiesManager.getInstance("url/ShopURL");
        assertEquals("Corner Shop", manager.getProperty("shop.name"));
        manager.addProperty("shop.open", "9");
        // The no-argument getInstance returns the instance the last getInstance(reference) made,
        // so a property added through one is seen through the other.
        assertSame(manager, PropertiesManager.getInstance());
        assertEquals("9", PropertiesManager.getInstance().getProperty("shop.open"));
        // The instance now holds two entries: the key from the file plus the one added.
        assertEquals(2, manager.getProperties().size());
        manager.listProperties();
    }

    @Test
    public void nullReferenceLoadsTheDefaultUrl() throws Exception {
        bindFile("url/PropertyURL", "mode", "default");

        // A null reference loads the file bound under url/PropertyURL.
        assertEquals("default", PropertiesManager.getInstance(null).getProperty("mode"));
    }

    @Test(expected = NamingException.class)
    public void unboundNameThrows() throws Exception {
        // The NamingException from the failed lookup reaches the caller.
        PropertiesManager.getInstance("url/NothingHere");
    }
}
