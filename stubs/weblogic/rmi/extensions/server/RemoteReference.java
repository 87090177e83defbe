// Stand-in for the application server's class of this name, written from its callers in this
// project: what a generated stub hands each call to.
package weblogic.rmi.extensions.server;

import java.lang.reflect.Method;
import java.rmi.Remote;

public interface RemoteReference
{
    Object invoke(Remote stub, RuntimeMethodDescriptor descriptor, Object[] args, Method method)
        throws Throwable;
}
