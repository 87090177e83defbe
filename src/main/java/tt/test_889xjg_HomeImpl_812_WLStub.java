/*
 * Client-side proxy for the testHome remote interface. Each of ten home operations packs its
 * arguments into an Object array and forwards them through the RemoteReference from the StubInfo,
 * along with a static descriptor and the Method at a fixed index from 0 to 9. The descriptors and
 * the Method array are class-wide state, built once by ensureInitialized when the first instance
 * is constructed. Errors, runtime exceptions and each method's declared checked exceptions pass
 * through unchanged; any other Throwable becomes an unchecked RemoteRuntimeException.
 */
package tt;

import java.lang.reflect.Method;
import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

import weblogic.ejb20.interfaces.RemoteHome;
import weblogic.rmi.extensions.RemoteRuntimeException;
import weblogic.rmi.extensions.server.RemoteReference;
import weblogic.rmi.extensions.server.RuntimeMethodDescriptor;
import weblogic.rmi.extensions.server.Stub;
import weblogic.rmi.internal.MethodDescriptor;
import weblogic.rmi.internal.StubInfo;
import weblogic.rmi.internal.StubInfoIntf;
import weblogic.rmi.utils.Utilities;

public final class test_889xjg_HomeImpl_812_WLStub extends Stub implements StubInfoIntf, testHome, EJBHome, RemoteHome
{

    /**
     * All ten remote calls go through this single reference, which is taken from stubinfo after
     * the static initialization.
     */
    private final RemoteReference remoteRef;
    /**
     * Besides the remote reference, stubinfo supplies the interfaces used to build the Method
     * array and the text for toString.
     */
    private final StubInfo stubinfo;


    public test_889xjg_HomeImpl_812_WLStub(StubInfo stubinfo)
    {
        super(stubinfo);
        this.stubinfo = stubinfo;
        // The shared descriptors must exist before any call reads them, so they are built here,
        // before the reference is fetched.
        test_889xjg_HomeImpl_812_WLStub.ensureInitialized(this.stubinfo);
        this.remoteRef = this.stubinfo.getRemoteRef();
    }


    public StubInfo getStubInfo()
    {
        return this.stubinfo;
    }


    /**
     * Static and synchronized, so racing first constructions build the descriptors only once. The
     * flag is set last, so a failure partway through leaves it false and the next construction
     * starts again from the top.
     */
    private final static synchronized void ensureInitialized(StubInfo stubinfo)
    {
        if (initialized)
            return;
        // The ten calls below rely on this order: 0 and 1 are the two allocateEJBObject overloads,
        // 2 create, 3 getEJBMetaData, 4 getHomeHandle, 5 getIsIdenticalKey, 6 and 7 the remove
        // overloads, 8 undeploy, and 9 usesBeanManagedTx.
        test_889xjg_HomeImpl_812_WLStub.methods = Utilities.getRemoteRMIMethods(stubinfo.getInterfaces());
        // All ten descriptors share the same flags and testHome.class. They differ from the
        // component stub's descriptors only in the fourth boolean.
        test_889xjg_HomeImpl_812_WLStub.mdAllocateEJBObject = new MethodDescriptor(test_889xjg_HomeImpl_812_WLStub.methods[0], testHome.class, false, true, false, true, 0);

        test_889xjg_HomeImpl_812_WLStub.mdAllocateEJBObjectWithArg = new MethodDescriptor(test_889xjg_HomeImpl_812_WLStub.methods[1], testHome.class, false, true, false, true, 0);

        test_889xjg_HomeImpl_812_WLStub.mdCreate = new MethodDescriptor(test_889xjg_HomeImpl_812_WLStub.methods[2], testHome.class, false, true, false, true, 0);

        test_889xjg_HomeImpl_812_WLStub.mdGetEJBMetaData = new MethodDescriptor(test_889xjg_HomeImpl_812_WLStub.methods[3], testHome.class, false, true, false, true, 0);

        test_889xjg_HomeImpl_812_WLStub.mdGetHomeHandle = new MethodDescriptor(test_889xjg_HomeImpl_812_WLStub.methods[4], testHome.class, false, true, false, true, 0);

        test_889xjg_HomeImpl_812_WLStub.mdGetIsIdenticalKey = new MethodDescriptor(test_889xjg_HomeImpl_812_WLStub.methods[5], testHome.class, false, true, false, true, 0);

        test_889xjg_HomeImpl_812_WLStub.mdRemoveObject = new MethodDescriptor(test_889xjg_HomeImpl_812_WLStub.methods[6], testHome.class, false, true, false, true, 0);

        test_889xjg_HomeImpl_812_WLStub.mdRemoveHandle = new MethodDescriptor(test_889xjg_HomeImpl_812_WLStub.methods[7], testHome.class, false, true, false, true, 0);

        test_889xjg_HomeImpl_812_WLStub.mdUndeploy = new MethodDescriptor(test_889xjg_HomeImpl_812_WLStub.methods[8], testHome.class, false, true, false, true, 0);

        test_889xjg_HomeImpl_812_WLStub.mdUsesBeanManagedTx = new MethodDescriptor(test_889xjg_HomeImpl_812_WLStub.methods[9], testHome.class, false, true, false, true, 0);

        // Setting the flag only after every descriptor is assigned means no later construction
        // skips a half-finished setup.
        test_889xjg_HomeImpl_812_WLStub.initialized = true;
    }


    /**
     * Sends no arguments and casts the reply to EJBObject. Error and RuntimeException are rethrown
     * before the catch-all so they are not wrapped.
     */
    public EJBObject allocateEJBObject()
        throws RemoteException
    {
        try
        {
            Object args[] = new Object[0];
            return (EJBObject)this.remoteRef.invoke(null, test_889xjg_HomeImpl_812_WLStub.mdAllocateEJBObject, args, test_889xjg_HomeImpl_812_WLStub.methods[0]);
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
     * Uses its own descriptor at index 1, so the server can tell it from the no-argument overload;
     * obj travels as args[0].
     */
    public EJBObject allocateEJBObject(Object obj)
        throws RemoteException
    {
        try
        {
            Object args[] = new Object[1];
            args[0] = obj;
            return (EJBObject)this.remoteRef.invoke(null, test_889xjg_HomeImpl_812_WLStub.mdAllocateEJBObjectWithArg, args, test_889xjg_HomeImpl_812_WLStub.methods[1]);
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
     * CreateException is declared, so it has its own rethrow clause ahead of the Throwable
     * catch-all. The reply is cast to the test component interface.
     */
    public test create()
        throws RemoteException, CreateException
    {
        try
        {
            Object args[] = new Object[0];
            return (test)this.remoteRef.invoke(null, test_889xjg_HomeImpl_812_WLStub.mdCreate, args, test_889xjg_HomeImpl_812_WLStub.methods[2]);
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
        catch (CreateException createexception)
        {
            throw createexception;
        }
        catch (Throwable t)
        {
            throw new RemoteRuntimeException("Unexpected Exception", t);
        }
    }


    /**
     * Sends no arguments and casts the reply to EJBMetaData, using index 3.
     */
    public EJBMetaData getEJBMetaData()
        throws RemoteException
    {
        try
        {
            Object args[] = new Object[0];
            return (EJBMetaData)this.remoteRef.invoke(null, test_889xjg_HomeImpl_812_WLStub.mdGetEJBMetaData, args, test_889xjg_HomeImpl_812_WLStub.methods[3]);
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
     * Sends no arguments and casts the reply to HomeHandle, using index 4.
     */
    public HomeHandle getHomeHandle()
        throws RemoteException
    {
        try
        {
            Object args[] = new Object[0];
            return (HomeHandle)this.remoteRef.invoke(null, test_889xjg_HomeImpl_812_WLStub.mdGetHomeHandle, args, test_889xjg_HomeImpl_812_WLStub.methods[4]);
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
     * Sends no arguments and casts the reply to String, using index 5; a reply of another type
     * fails with ClassCastException, which the RuntimeException clause rethrows unwrapped.
     */
    public String getIsIdenticalKey()
        throws RemoteException
    {
        try
        {
            Object args[] = new Object[0];
            return (String)this.remoteRef.invoke(null, test_889xjg_HomeImpl_812_WLStub.mdGetIsIdenticalKey, args, test_889xjg_HomeImpl_812_WLStub.methods[5]);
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
     * The argument travels as args[0] under index 6. Any reply value is discarded, and
     * RemoveException is rethrown unchanged.
     */
    public void remove(Object obj)
        throws RemoteException, RemoveException
    {
        try
        {
            Object args[] = new Object[1];
            args[0] = obj;
            this.remoteRef.invoke(null, test_889xjg_HomeImpl_812_WLStub.mdRemoveObject, args, test_889xjg_HomeImpl_812_WLStub.methods[6]);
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
     * Same arity as remove(Object), but it uses index 7. Java picks this overload only when the
     * argument's static type is Handle.
     */
    public void remove(Handle handle)
        throws RemoteException, RemoveException
    {
        try
        {
            Object args[] = new Object[1];
            args[0] = handle;
            this.remoteRef.invoke(null, test_889xjg_HomeImpl_812_WLStub.mdRemoveHandle, args, test_889xjg_HomeImpl_812_WLStub.methods[7]);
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
     * Sends no arguments and ignores any reply. Only RemoteException is declared, so any other
     * checked exception is wrapped.
     */
    public void undeploy()
        throws RemoteException
    {
        try
        {
            Object args[] = new Object[0];
            this.remoteRef.invoke(null, test_889xjg_HomeImpl_812_WLStub.mdUndeploy, args, test_889xjg_HomeImpl_812_WLStub.methods[8]);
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
        catch (Throwable t)
        {
            throw new RemoteRuntimeException("Unexpected Exception", t);
        }
    }


    /**
     * The reply must be a non-null Boolean, because it is unboxed with booleanValue.
     */
    public boolean usesBeanManagedTx()
        throws RemoteException
    {
        try
        {
            Object args[] = new Object[0];
            return ((Boolean)this.remoteRef.invoke(null, test_889xjg_HomeImpl_812_WLStub.mdUsesBeanManagedTx, args, test_889xjg_HomeImpl_812_WLStub.methods[9])).booleanValue();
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
     * The text comes entirely from stubinfo.
     */
    public String toString()
    {
        return this.stubinfo.toString();
    }


    /**
     * These static fields are shared by all instances and are assigned only inside
     * ensureInitialized.
     */
    private static RuntimeMethodDescriptor mdAllocateEJBObject;
    private static RuntimeMethodDescriptor mdAllocateEJBObjectWithArg;
    private static RuntimeMethodDescriptor mdCreate;
    private static RuntimeMethodDescriptor mdGetEJBMetaData;
    private static RuntimeMethodDescriptor mdGetHomeHandle;
    private static RuntimeMethodDescriptor mdGetIsIdenticalKey;
    private static RuntimeMethodDescriptor mdRemoveObject;
    private static RuntimeMethodDescriptor mdRemoveHandle;
    private static RuntimeMethodDescriptor mdUndeploy;
    private static RuntimeMethodDescriptor mdUsesBeanManagedTx;
    /**
     * This flag is read and written only under the class lock held by ensureInitialized.
     */
    private static boolean initialized;
    /**
     * The array is filled once from stubinfo's interfaces; indices 0–9 are used both for the
     * descriptors and for each invoke call.
     */
    private static Method methods[];
}
