// Stand-in for the application server's class of this name, written from its callers in this
// project. The stand-in's reference dispatches on the Method passed with each call and runs no
// transactions, so of the generated stubs' arguments the descriptor keeps only the method.
package weblogic.rmi.internal;

import java.lang.reflect.Method;

import weblogic.rmi.extensions.server.RuntimeMethodDescriptor;

public final class MethodDescriptor implements RuntimeMethodDescriptor
{
    private final Method method;

    public MethodDescriptor(Method method, Class remoteInterface, boolean flag1, boolean flag2,
        boolean flag3, boolean flag4, int timeout)
    {
        this.method = method;
    }

    public String toString()
    {
        return method.toString();
    }
}
