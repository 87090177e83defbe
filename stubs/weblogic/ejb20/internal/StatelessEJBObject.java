// Stand-in for the application server's class of this name, written from its callers in this
// project: the base class of a stateless session bean's EJB object, by the EJB 2.0 rules. The
// stand-in needs no bean instance for these calls, so it keeps none.
package weblogic.ejb20.internal;

import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

import weblogic.ejb20.interfaces.BaseEJBObjectIntf;
import weblogic.ejb20.interfaces.RemoteHome;

public abstract class StatelessEJBObject implements EJBObject, BaseEJBObjectIntf
{
    /** The home that allocated this object; set by StatelessEJBHome. */
    StatelessEJBHome home;
    private boolean removed;

    public EJBHome getEJBHome()
    {
        return home;
    }

    public Handle getHandle()
    {
        return () -> this;
    }

    public Object getPrimaryKey() throws RemoteException
    {
        throw new RemoteException("A session object has no primary key");
    }

    /**
     * All stateless session objects of one home are identical.
     */
    public boolean isIdentical(EJBObject other) throws RemoteException
    {
        return home.getIsIdenticalKey().equals(((RemoteHome)other.getEJBHome()).getIsIdenticalKey());
    }

    protected synchronized void remove(MethodDescriptor descriptor) throws RemoveException, RemoteException
    {
        if (removed)
            throw new NoSuchObjectException("The EJB object has already been removed");
        removed = true;
    }
}
