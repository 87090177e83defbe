/*
 * Checks the generated stubs and skeleton of the test EJB against StatelessEJBHome and
 * StatelessEJBObject. The home is exported through BasicServerRef, and EJB object and home calls
 * are made through stubs. Their results and exceptions are compared with the EJB 2.0 rules. The
 * last test skips the reference and calls the skeleton itself, by method number.
 */
package tt;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.rmi.UnmarshalException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.RemoveException;

import org.junit.Test;

import weblogic.ejb20.interfaces.RemoteHome;
import weblogic.rmi.internal.BasicServerRef;
import weblogic.rmi.spi.MsgOutput;

public class EjbTest
{
    /**
     * JUnit makes one instance per test, so each test gets its own home, and the undeploy in one
     * test leaves the other tests' homes working.
     */
    private final testHome home = deploy();

    /**
     * Wraps the checked RemoteException so deploy can serve in a field initializer and inside
     * expressions.
     */
    private static testHome deploy()
    {
        try
        {
            return (testHome)BasicServerRef.export(new test_889xjg_HomeImpl());
        }
        catch (RemoteException e)
        {
            throw new AssertionError(e);
        }
    }

    @Test
    public void createGivesTestStub() throws Exception
    {
        // export names stubs <class>_812_WLStub, so the EJB object returned from create arrives as
        // this stub.
        assertTrue(home.create() instanceof test_889xjg_EOImpl_812_WLStub);
    }

    @Test
    public void ejbObjectCallsGoThroughStubAndSkeleton() throws Exception
    {
        test obj = home.create();
        assertTrue(((testHome)obj.getEJBHome()).create() instanceof test);
        assertTrue(obj.isIdentical(obj.getHandle().getEJBObject()));
        assertTrue(obj.isIdentical(home.create()));
        // A second deploy has its own random identity key, so its objects are not identical to
        // this one's.
        assertFalse(obj.isIdentical(deploy().create()));
        try
        {
            obj.getPrimaryKey();
            fail();
        }
        catch (RemoteException expected)
        {
        }
        obj.remove();
        try
        {
            obj.remove();
            fail();
        }
        catch (NoSuchObjectException expected)
        {
        }
    }

    @Test
    public void homeCallsGoThroughStub() throws Exception
    {
        test obj = home.create();
        // The handle gives back the same server object the stub reaches, so its removal shows at
        // the next remove.
        home.remove(obj.getHandle());
        try
        {
            obj.remove();
            fail("remove(Handle) left the object");
        }
        catch (NoSuchObjectException expected)
        {
        }
        try
        {
            home.remove("key");
            fail();
        }
        catch (RemoveException expected)
        {
        }
        EJBMetaData md = home.getEJBMetaData();
        assertEquals(testHome.class, md.getHomeInterfaceClass());
        assertEquals(test.class, md.getRemoteInterfaceClass());
        assertTrue(md.isStatelessSession());
        // The home handle returns the server home itself, so this create is made on it directly.
        assertTrue(((testHome)home.getHomeHandle().getEJBHome()).create() instanceof test);
        ((RemoteHome)home).undeploy();
        try
        {
            home.create();
            fail();
        }
        catch (CreateException e)
        {
            assertEquals("Error while creating bean: java.lang.IllegalStateException", e.getMessage());
        }
    }

    /** A response whose objects are kept and whose primitives go to bytes. */
    static class Response extends DataOutputStream implements MsgOutput
    {
        final ByteArrayOutputStream bytes;

        Response(ByteArrayOutputStream bytes)
        {
            super(bytes);
            this.bytes = bytes;
        }

        /**
         * Objects are dropped, so bytes hold only primitive writes, such as a boolean result.
         */
        public void writeObject(Object obj, Class type)
        {
        }
    }

    @Test
    public void skeletonDispatchesByMethodNumber() throws Exception
    {
        test_889xjg_HomeImpl homeImpl = new test_889xjg_HomeImpl();
        // Allocated on the impl itself, not through a stub, so the skeleton gets server objects;
        // both objects share homeImpl's key.
        Object eo = homeImpl.allocateEJBObject();
        Object other = homeImpl.allocateEJBObject();
        test_889xjg_EOImpl_WLSkel skeleton = new test_889xjg_EOImpl_WLSkel();
        Response response = new Response(new ByteArrayOutputStream());
        // The request yields an input that reads other for any object argument. The single
        // expected byte 1 is how DataOutputStream writes a boolean true.
        skeleton.invoke(3, () -> type -> other, () -> response, eo);
        assertArrayEquals(new byte[] {1}, response.bytes.toByteArray());
        try
        {
            // Both invoke forms, the argument array that BasicServerRef uses and the
            // request-and-response form, reject number 5 with the same message.
            skeleton.invoke(5, new Object[0], eo);
            fail();
        }
        catch (UnmarshalException e)
        {
            assertEquals("Method identifier [5] out of range", e.getMessage());
        }
        try
        {
            skeleton.invoke(5, () -> null, () -> response, eo);
            fail();
        }
        catch (UnmarshalException e)
        {
            assertEquals("Method identifier [5] out of range", e.getMessage());
        }
    }
}
