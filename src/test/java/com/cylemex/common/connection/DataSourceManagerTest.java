/*
 * Binds H2 data sources under java:comp/env names in the shared context and checks which bound
 * object DataSourceManager returns for a model, or for a model plus a country. The manager is a
 * single instance that caches what it looks up, so each test binds names of its own and uses
 * rebind.
 */
package com.cylemex.common.connection;

import static org.junit.Assert.*;

import java.sql.Connection;
import java.sql.ResultSet;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.BeforeClass;
import org.junit.Test;

import com.cylemex.common.TestServer;

public class DataSourceManagerTest {

    private static InitialContext ctx;

    @BeforeClass
    public static void bindContext() throws Exception {
        // The shared context must be set up before the manager makes its first lookup.
        ctx = TestServer.context();
    }

    @Test
    public void looksUpOnceThenServesFromTheCache() throws Exception {
        DataSource bound = TestServer.dataSource("standard");
        ctx.rebind("java:comp/env/ref/jdbc/standardDS", bound);

        DataSource ds = DataSourceManager.getInstance().getDataSource(DataModel.STANDARD_DS);
        assertSame(bound, ds);
        Connection con = ds.getConnection();
        ResultSet rs = con.createStatement().executeQuery("SELECT 1");
        assertTrue(rs.next());
        con.close();

        // After the name is unbound, getting the same object back shows that the second call is
        // served from the cache, not from JNDI.
        ctx.unbind("java:comp/env/ref/jdbc/standardDS");
        assertSame(bound, DataSourceManager.getInstance().getDataSource(DataModel.STANDARD_DS));
    }

    @Test
    public void modelsWithTheSameValueKeepTheirOwnSource() throws Exception {
        DataSource intranet = TestServer.dataSource("intranet");
        DataSource spanish = TestServer.dataSource("spanish");
        // INTRANET_DS is looked up under intranetAlias. Even when its value matches SPANISH_DS,
        // each model resolves to its own source, because cache entries belong to the model object.
        ctx.rebind("java:comp/env/intranetAlias", intranet);
        ctx.rebind("java:comp/env/ref/jdbc/spanishDS", spanish);

        assertSame(intranet, DataSourceManager.getInstance().getDataSource(DataModel.INTRANET_DS));
        assertSame(spanish, DataSourceManager.getInstance().getDataSource(EUDataModel.SPANISH_DS));
    }

    @Test
    public void countryGivesTheCountryModelsSource() throws Exception {
        DataSource pol = TestServer.dataSource("pol");
        ctx.rebind("java:comp/env/ref/jdbc/dgclassesDS_POL", pol);

        // The country "pol" and the country model DGCLASSES_DS_POL lead to the same bound source.
        assertSame(pol, DataSourceManager.getInstance().getDataSource(DataModel.DGCLASSES_DS, "pol"));
        assertSame(pol, DataSourceManager.getInstance().getDataSource(DataModel.DGCLASSES_DS_POL));
    }

    @Test
    public void countryWithoutCountryModelLooksUpReferencePlusCountry() throws Exception {
        DataSource partial = TestServer.dataSource("partialUK");
        DataSource olq = TestServer.dataSource("olqFRA");
        ctx.rebind("java:comp/env/ref/jdbc/partialDSUK", partial);
        ctx.rebind("java:comp/env/olqaliasFRA", olq);

        // No country model exists here, so the model's reference plus the upper-cased country is
        // looked up: partialDS with "uk" becomes partialDSUK, and olqalias with "fra" becomes
        // olqaliasFRA.
        assertSame(partial, DataSourceManager.getInstance().getDataSource(DataModel.PARTIAL_DS, "uk"));
        assertSame(olq, DataSourceManager.getInstance().getDataSourceORIGINAL(DataModel.OLQ_DS, "fra"));

        DataSource partialBase = TestServer.dataSource("partial");
        ctx.rebind("java:comp/env/ref/jdbc/partialDS", partialBase);
        assertSame(partialBase, DataSourceManager.getInstance().getDataSource(DataModel.PARTIAL_DS));
        // A null country falls back to the model's own reference.
        assertSame(partialBase, DataSourceManager.getInstance().getDataSource(DataModel.PARTIAL_DS, null));
    }

    @Test(expected = RuntimeException.class)
    public void unboundNameThrows() {
        // Nothing is bound under ARTWORK_DS's reference, so the lookup fails with a
        // RuntimeException.
        DataSourceManager.getInstance().getDataSource(DataModel.ARTWORK_DS);
    }

    @Test
    public void getDataModelTakesTheFirstMatchOrNull() {
        // getDataModel matches a whole reference, case-sensitively. "ref/jdbc/dgclassesDS_" is
        // STANDARD_DS_INTERNATIONAL's own reference, and neither a lower-case country nor a prefix
        // matches any model.
        assertSame(DataModel.DGCLASSES_DS_POL, DataModel.getDataModel("ref/jdbc/dgclassesDS_POL"));
        assertSame(DataModel.STANDARD_DS_INTERNATIONAL, DataModel.getDataModel("ref/jdbc/dgclassesDS_"));
        assertNull(DataModel.getDataModel("ref/jdbc/dgclassesDS_pol"));
        assertNull(DataModel.getDataModel("ref/jdbc/dgclasses"));
    }
}
