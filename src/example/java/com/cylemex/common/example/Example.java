/*
 * Sets up an in-memory JNDI context and then calls the library the way an application would,
 * printing each result. The setup binds two H2 data sources, the URL of a properties file and a
 * local EJB home under java:comp/env. The two system properties must be set before the first
 * InitialContext is created, and every binding must exist before the library runs its lookups. The
 * calls then cover the data source manager, the properties manager, the EJB home lookup, and the
 * date, string and number utilities.
 */
package com.cylemex.common.example;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Properties;

import javax.ejb.EJBLocalHome;
import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.apache.log4j.BasicConfigurator;
import org.h2.jdbcx.JdbcDataSource;

import com.cylemex.common.connection.DataModel;
import com.cylemex.common.connection.DataSourceManager;
import com.cylemex.common.utilities.DGDate;
import com.cylemex.common.utilities.DateUtils;
import com.cylemex.common.utilities.NumberUtils;
import com.cylemex.common.utilities.PropertiesManager;
import com.cylemex.common.utilities.StringUtils;
import com.cylemex.common.utilities.ejb.EJBHomeFactory;

/** A local EJB home, bound as java:comp/env/ref/ejb/GreetingHome. */
interface GreetingHome extends EJBLocalHome {
}

/**
 * Plays the application server's part (simple-jndi as JNDI, H2 in memory as the data
 * sources), then calls the library as an application would.
 */
public class Example {

    public static void main(String[] args) throws Exception {
        // Sends log4j output to the console, so the library's logging shows up next to the printed
        // lines.
        BasicConfigurator.configure();

        // The server's part
        System.setProperty("java.naming.factory.initial", "org.osjava.sj.MemoryContextFactory");
        // With the shared flag, every InitialContext reads the same in-memory bindings, so the
        // contexts the library creates later see what is bound here.
        System.setProperty("org.osjava.sj.jndi.shared", "true");
        InitialContext ctx = new InitialContext();
        // These are the names the library looks up for DataModel.STANDARD_DS and for DGCLASSES_DS
        // with country "pol".
        ctx.bind("java:comp/env/ref/jdbc/standardDS", dataSource("standard", "standard row"));
        ctx.bind("java:comp/env/ref/jdbc/dgclassesDS_POL", dataSource("pol", "Polish row"));
        File file = File.createTempFile("example", ".properties");
        // The temporary file is removed when the JVM exits.
        file.deleteOnExit();
        Properties props = new Properties();
        props.setProperty("greeting", "hello from the properties file");
        OutputStream out = new FileOutputStream(file);
        props.store(out, null);
        out.close();
        // PropertiesManager.getInstance(null) loads the file through this URL.
        ctx.bind("java:comp/env/url/PropertyURL", file.toURI().toURL());
        // EJBLocalHome has one abstract method, remove(Object), so a lambda that does nothing is
        // enough to make a home object.
        GreetingHome home = primaryKey -> { };
        // The name is ref/ejb/ followed by the interface's simple name, which is the name
        // lookupLocalHome(GreetingHome.class) resolves.
        ctx.bind("java:comp/env/ref/ejb/GreetingHome", home);

        // The application's part
        DataSourceManager manager = DataSourceManager.getInstance();
        System.out.println("STANDARD_DS: " + readRow(manager.getDataSource(DataModel.STANDARD_DS)));
        System.out.println("DGCLASSES_DS, pol: " + readRow(manager.getDataSource(DataModel.DGCLASSES_DS, "pol")));
        System.out.println("property greeting: " + PropertiesManager.getInstance(null).getProperty("greeting"));
        // The comparison uses == to show that the lookup returns the very object bound above.
        System.out.println("local home is the one bound: " + (EJBHomeFactory.lookupLocalHome(GreetingHome.class) == home));
        // Prints 1231225, which is (2023 - 1900) * 10000 + 12 * 100 + 25.
        System.out.println("DGDate 25/12/2023: " + new DGDate().convertStringDateToAS400Date("25/12/2023"));
        System.out.println("DateUtils 25 Dec 2023: " + DateUtils.getDateAsString(new GregorianCalendar(2023, Calendar.DECEMBER, 25).getTime()));
        System.out.println("StringUtils: " + StringUtils.capitalize("PLEASE, intercept THIS. WORD."));
        String cipherText = NumberUtils.encrypt("secret");
        System.out.println("encrypted: " + cipherText + ", decrypted: " + NumberUtils.decrypt(cipherText));
    }

    /**
     * Creates a named in-memory database with a GREETING table holding one row. DB_CLOSE_DELAY=-1
     * keeps the database alive after its last connection closes; without it, the table would
     * vanish at con.close() and readRow would find nothing.
     */
    private static DataSource dataSource(String name, String row) throws Exception {
        JdbcDataSource ds = new JdbcDataSource();
        ds.setURL("jdbc:h2:mem:" + name + ";DB_CLOSE_DELAY=-1");
        Connection con = ds.getConnection();
        con.createStatement().execute("CREATE TABLE GREETING (TEXT VARCHAR(40))");
        PreparedStatement insert = con.prepareStatement("INSERT INTO GREETING VALUES (?)");
        insert.setString(1, row);
        insert.executeUpdate();
        con.close();
        return ds;
    }

    /**
     * Returns the text of the first row. The result of rs.next() is not checked, so the table must
     * hold at least one row.
     */
    private static String readRow(DataSource ds) throws Exception {
        Connection con = ds.getConnection();
        ResultSet rs = con.createStatement().executeQuery("SELECT TEXT FROM GREETING");
        rs.next();
        String text = rs.getString(1);
        con.close();
        return text;
    }
}
