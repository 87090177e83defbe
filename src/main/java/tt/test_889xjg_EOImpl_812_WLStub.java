/*
 * Client-side proxy for the test remote interface. Each of the five EJBObject calls packs its
 * arguments into an Object array and forwards them through the RemoteReference taken from the
 * StubInfo, along with a static descriptor and the Method at a fixed index. The descriptors and
 * the Method array are class-wide state, built once by ensureInitialized when the first instance
 * is constructed. Errors, runtime exceptions and the declared checked exceptions pass through
 * unchanged; any other Throwable is wrapped in an unchecked RemoteRuntimeException.
 */
package tt;

import java.lang.reflect.Method;
import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

import weblogic.ejb20.interfaces.BaseEJBObjectIntf;
import weblogic.rmi.extensions.RemoteRuntimeException;
import weblogic.rmi.extensions.server.RemoteReference;
import weblogic.rmi.extensions.server.RuntimeMethodDescriptor;
import weblogic.rmi.extensions.server.Stub;
import weblogic.rmi.internal.MethodDescriptor;
import weblogic.rmi.internal.StubInfo;
import weblogic.rmi.internal.StubInfoIntf;
import weblogic.rmi.utils.Utilities;

public final class test_889xjg_EOImpl_812_WLStub extends Stub implements StubInfoIntf, test, EJBObject, BaseEJBObjectIntf
{

    /**
     * Every remote call goes through this reference; it is read from stubinfo only after the
     * static descriptors exist.
     */
    private final RemoteReference remoteRef;
    private final StubInfo stubinfo;


    public test_889xjg_EOImpl_812_WLStub(StubInfo stubinfo)
    {
        super(stubinfo);
        this.stubinfo = stubinfo;
        // The static descriptors must exist before any instance method runs, because every call
        // reads them; doing it here guarantees that for each instance that finishes construction.
        test_889xjg_EOImpl_812_WLStub.ensureInitialized(this.stubinfo);
        this.remoteRef = this.stubinfo.getRemoteRef();
    }


    public StubInfo getStubInfo()
    {
        return this.stubinfo;
    }


    /**
     * Static and synchronized, so concurrent first constructions build the shared descriptors only
     * once. The flag is set only after all five assignments, so if any step throws (for example,
     * fewer than five methods returned), the flag stays false and the next construction retries.
     * Each index used here must match the index the matching call passes to invoke: 0 getEJBHome,
     * 1 getHandle, 2 getPrimaryKey, 3 isIdentical, 4 remove.
     */
    private final static synchronized void ensureInitialized(StubInfo stubinfo)
    {
        if (initialized)
            return;
        test_889xjg_EOImpl_812_WLStub.methods = Utilities.getRemoteRMIMethods(stubinfo.getInterfaces());
        // All five descriptors use the same flag values and test.class; only the Method taken from
        // the array differs.
        test_889xjg_EOImpl_812_WLStub.mdGetEJBHome = new MethodDescriptor(test_889xjg_EOImpl_812_WLStub.methods[0], test.class, false, true, false, false, 0);

        test_889xjg_EOImpl_812_WLStub.mdGetHandle = new MethodDescriptor(test_889xjg_EOImpl_812_WLStub.methods[1], test.class, false, true, false, false, 0);

        test_889xjg_EOImpl_812_WLStub.mdGetPrimaryKey = new MethodDescriptor(test_889xjg_EOImpl_812_WLStub.methods[2], test.class, false, true, false, false, 0);

        test_889xjg_EOImpl_812_WLStub.mdIsIdentical = new MethodDescriptor(test_889xjg_EOImpl_812_WLStub.methods[3], test.class, false, true, false, false, 0);

        test_889xjg_EOImpl_812_WLStub.mdRemove = new MethodDescriptor(test_889xjg_EOImpl_812_WLStub.methods[4], test.class, false, true, false, false, 0);

        test_889xjg_EOImpl_812_WLStub.initialized = true;
    }


    /**
     * Sends an empty argument array and casts the reply to EJBHome. RuntimeException must be
     * caught before Throwable, or it would be wrapped a second time. The catch-all exists because
     * the signature allows only RemoteException to escape as a checked exception.
     */
    public EJBHome getEJBHome()
        throws RemoteException
    {
        try
        {
            Object args[] = new Object[0];
            return (EJBHome)this.remoteRef.invoke(null, test_889xjg_EOImpl_812_WLStub.mdGetEJBHome, args, test_889xjg_EOImpl_812_WLStub.methods[0]);
        }
        catch (Error error)
        {
            throw error;
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Throwable t)
        {
            throw new RemoteRuntimeException("Unexpected Exception", t);
        }
    }


    /**
     * Same pattern as getEJBHome, using index 1, with the reply cast to Handle.
     */
    public Handle getHandle()
        throws RemoteException
    {
        try
        {
            Object args[] = new Object[0];
            return (Handle)this.remoteRef.invoke(null, test_889xjg_EOImpl_812_WLStub.mdGetHandle, args, test_889xjg_EOImpl_812_WLStub.methods[1]);
        }
        catch (Error error)
        {
            throw error;
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Throwable t)
        {
            throw new RemoteRuntimeException("Unexpected Exception", t);
        }
    }


    /**
     * Index 2; the reply is returned uncast as Object.
     */
    public Object getPrimaryKey()
        throws RemoteException
    {
        try
        {
            Object args[] = new Object[0];
            return this.remoteRef.invoke(null, test_889xjg_EOImpl_812_WLStub.mdGetPrimaryKey, args, test_889xjg_EOImpl_812_WLStub.methods[2]);
        }
        catch (Error error)
        {
            throw error;
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Throwable t)
        {
            throw new RemoteRuntimeException("Unexpected Exception", t);
        }
    }


    /**
     * The one argument travels as args[0]. The reply must be a non-null Boolean, because it is
     * unboxed with booleanValue.
     */
    public boolean isIdentical(EJBObject ejbobject)
        throws RemoteException
    {
        try
        {
            Object args[] = new Object[1];
            args[0] = ejbobject;
            return ((Boolean)this.remoteRef.invoke(null, test_889xjg_EOImpl_812_WLStub.mdIsIdentical, args, test_889xjg_EOImpl_812_WLStub.methods[3])).booleanValue();
        }
        catch (Error error)
        {
            throw error;
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Throwable t)
        {
            throw new RemoteRuntimeException("Unexpected Exception", t);
        }
    }


    /**
     * RemoveException is also declared, so it gets its own rethrow clause ahead of the Throwable
     * catch-all; the reply value is ignored.
     */
    public void remove()
        throws RemoteException, RemoveException
    {
        try
        {
            Object args[] = new Object[0];
            this.remoteRef.invoke(null, test_889xjg_EOImpl_812_WLStub.mdRemove, args, test_889xjg_EOImpl_812_WLStub.methods[4]);
            return;
        }
        catch (Error error)
        {
            throw error;
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (RemoveException removeexception)
        {
            throw removeexception;
        }
        catch (Throwable t)
        {
            throw new RemoteRuntimeException("Unexpected Exception", t);
        }
    }


    /**
     * The text comes entirely from stubinfo, so two stubs sharing one StubInfo print the same.
     */
    public String toString()
    {
        return this.stubinfo.toString();
    }


    /**
     * These static fields are shared by every instance and are written only inside
     * ensureInitialized.
     */
    private static RuntimeMethodDescriptor mdGetEJBHome;
    private static RuntimeMethodDescriptor mdGetHandle;
    private static RuntimeMethodDescriptor mdGetPrimaryKey;
    private static RuntimeMethodDescriptor mdIsIdentical;
    private static RuntimeMethodDescriptor mdRemove;
    /**
     * This flag is read and written only inside the synchronized ensureInitialized, so its guard
     * is the class lock.
     */
    private static boolean initialized;
    /**
     * The order of the entries follows Utilities.getRemoteRMIMethods, and every index used in this
     * class depends on that order.
     */
    private static Method methods[];
}
