// Stand-in for the application server's class of this name, written from its callers in this
// project. It runs the server's part within one JVM: it holds one server object, makes the
// client stubs for it and carries their calls to it. It runs no transactions.
package weblogic.rmi.internal;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.StubNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import weblogic.rmi.extensions.server.RemoteReference;
import weblogic.rmi.extensions.server.RuntimeMethodDescriptor;
import weblogic.rmi.extensions.server.Stub;
import weblogic.rmi.spi.InboundRequest;
import weblogic.rmi.spi.OutboundResponse;
import weblogic.rmi.utils.Utilities;

public final class BasicServerRef implements RemoteReference
{
    private final Object target;
    private final Class[] interfaces;
    private final List<Method> methods;
    private final Skeleton skeleton;

    private BasicServerRef(Object target) throws ReflectiveOperationException
    {
        this.target = target;
        List<Class> remote = new ArrayList<>();
        for (Class c = target.getClass(); c != null; c = c.getSuperclass())
            for (Class intf : c.getInterfaces())
                if (Remote.class.isAssignableFrom(intf))
                    remote.add(intf);
        this.interfaces = remote.toArray(new Class[0]);
        this.methods = Arrays.asList(Utilities.getRemoteRMIMethods(interfaces));
        Class skeletonClass;
        try
        {
            skeletonClass = Class.forName(target.getClass().getName() + "_WLSkel", true, target.getClass().getClassLoader());
        }
        catch (ClassNotFoundException e)
        {
            skeletonClass = null;
        }
        this.skeleton = skeletonClass == null ? null : (Skeleton)skeletonClass.getDeclaredConstructor().newInstance();
    }

    /**
     * The client stub of a server object: its generated class <class>_812_WLStub, given a
     * reference to the object.
     */
    public static Remote export(Object obj) throws StubNotFoundException
    {
        try
        {
            BasicServerRef ref = new BasicServerRef(obj);
            Class stubClass = Class.forName(obj.getClass().getName() + "_812_WLStub", true, obj.getClass().getClassLoader());
            return (Remote)stubClass.getConstructor(StubInfo.class).newInstance(new StubInfo(ref, ref.interfaces));
        }
        catch (ReflectiveOperationException e)
        {
            throw new StubNotFoundException("No stub for " + obj.getClass().getName(), e);
        }
    }

    /**
     * Calls the method on the server object, through its skeleton where it has one. An exception
     * that the object throws reaches the caller as itself; a server object that it returns goes
     * back as its stub.
     */
    public Object invoke(Remote stub, RuntimeMethodDescriptor descriptor, Object[] args, Method method)
        throws Throwable
    {
        Object result;
        if (skeleton != null)
            result = skeleton.invoke(methods.indexOf(method), args, target);
        else
            try
            {
                result = method.invoke(target, args);
            }
            catch (InvocationTargetException e)
            {
                throw e.getCause();
            }
        return result instanceof Remote && !(result instanceof Stub) ? export(result) : result;
    }

    /**
     * Attaches the call's transaction context to the response. The stand-in runs no transactions,
     * so there is nothing to attach.
     */
    public static void associateTxContext(InboundRequest request, OutboundResponse response)
    {
    }

    public String toString()
    {
        return "BasicServerRef[" + target.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(target)) + "]";
    }
}
