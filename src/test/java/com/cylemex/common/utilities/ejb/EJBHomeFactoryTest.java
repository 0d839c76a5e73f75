/*
 * Binds EJB homes in the shared context and checks that EJBHomeFactory finds them. A lookup by
 * class uses ref/ejb/ plus the interface's simple name, and a lookup by reference uses the full
 * name given. Local homes are lambdas and remote homes are dynamic proxies; only their identity is
 * checked.
 */
package com.cylemex.common.utilities.ejb;

import static org.junit.Assert.*;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.ejb.EJBHome;
import javax.ejb.EJBLocalHome;
import javax.naming.InitialContext;

import org.junit.BeforeClass;
import org.junit.Test;

import com.cylemex.common.TestServer;

interface OrderLocalHome extends EJBLocalHome {
}

interface StockLocalHome extends EJBLocalHome {
}

interface AccountHome extends EJBHome {
}

interface CustomerHome extends EJBHome {
}

public class EJBHomeFactoryTest {

    private static InitialContext ctx;

    @BeforeClass
    public static void bindContext() throws Exception {
        ctx = TestServer.context();
    }

    /**
     * Returns a proxy that implements the given home interface, with every method returning null.
     * That is enough, because only the object's identity is compared.
     */
    private static Object remoteHome(Class homeClass) {
        return Proxy.newProxyInstance(homeClass.getClassLoader(), new Class[] { homeClass },
            new InvocationHandler() {
                public Object invoke(Object proxy, Method method, Object[] args) {
                    return null;
                }
            });
    }

    @Test
    public void byClassLooksUpTheSimpleNameAndCachesIt() throws Exception {
        // EJBLocalHome has one abstract method, remove(Object), so this lambda is a home that does
        // nothing.
        OrderLocalHome local = primaryKey -> { };
        Object remote = remoteHome(AccountHome.class);
        ctx.rebind("java:comp/env/ref/ejb/OrderLocalHome", local);
        ctx.rebind("java:comp/env/ref/ejb/AccountHome", remote);

        assertSame(local, EJBHomeFactory.lookupLocalHome(OrderLocalHome.class));
        assertSame(remote, EJBHomeFactory.lookupHome(AccountHome.class));

        // After unbinding, the same objects still come back, so lookups by class are served from a
        // cache.
        ctx.unbind("java:comp/env/ref/ejb/OrderLocalHome");
        ctx.unbind("java:comp/env/ref/ejb/AccountHome");
        assertSame(local, EJBHomeFactory.lookupLocalHome(OrderLocalHome.class));
        assertSame(remote, EJBHomeFactory.lookupHome(AccountHome.class));
    }

    @Test
    public void byReferenceLooksUpTheGivenName() throws Exception {
        StockLocalHome local = primaryKey -> { };
        Object remote = remoteHome(CustomerHome.class);
        ctx.rebind("java:comp/env/ejb/Stock", local);
        ctx.rebind("java:comp/env/ejb/Customer", remote);

        assertSame(local, EJBHomeFactory.lookupLocalHome("java:comp/env/ejb/Stock", StockLocalHome.class));
        assertSame(remote, EJBHomeFactory.lookupHome("java:comp/env/ejb/Customer", CustomerHome.class));

        StockLocalHome otherLocal = primaryKey -> { };
        Object otherRemote = remoteHome(CustomerHome.class);
        ctx.rebind("java:comp/env/ejb/OtherStock", otherLocal);
        ctx.rebind("java:comp/env/ejb/OtherCustomer", otherRemote);
        // New names with the same home classes still give their own bound objects, so lookups by
        // reference follow the name, not the class.
        assertSame(otherLocal, EJBHomeFactory.lookupLocalHome("java:comp/env/ejb/OtherStock", StockLocalHome.class));
        assertSame(otherRemote, EJBHomeFactory.lookupHome("java:comp/env/ejb/OtherCustomer", CustomerHome.class));
    }
}
