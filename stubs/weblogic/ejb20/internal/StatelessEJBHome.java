// Stand-in for the application server's class of this name, written from its callers in this
// project: the base class of a stateless session bean's home, by the EJB 2.0 rules.
package weblogic.ejb20.internal;

import java.rmi.RemoteException;
import java.util.UUID;

import javax.ejb.EJBException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

import weblogic.ejb20.interfaces.RemoteHome;

public abstract class StatelessEJBHome implements EJBHome, RemoteHome
{
    private final Class<?> eoClass;
    private final String isIdenticalKey = UUID.randomUUID().toString();
    private volatile boolean undeployed;

    /**
     * @param eoClass the EJB object class, a StatelessEJBObject, that this home allocates
     */
    public StatelessEJBHome(Class eoClass)
    {
        this.eoClass = eoClass;
    }

    /**
     * A stateless session bean needs no bean instance at create, so this only allocates the EJB
     * object.
     */
    protected EJBObject create(MethodDescriptor descriptor) throws RemoteException
    {
        return allocateEJBObject();
    }

    public EJBObject allocateEJBObject() throws RemoteException
    {
        if (undeployed)
            throw new IllegalStateException();
        try
        {
            StatelessEJBObject eo = (StatelessEJBObject)eoClass.getDeclaredConstructor().newInstance();
            eo.home = this;
            return eo;
        }
        catch (ReflectiveOperationException e)
        {
            throw new RemoteException("Cannot allocate " + eoClass.getName(), e);
        }
    }

    public EJBObject allocateEJBObject(Object obj) throws RemoteException
    {
        return allocateEJBObject();
    }

    protected void remove(MethodDescriptor descriptor, Handle handle) throws RemoteException, RemoveException
    {
        handle.getEJBObject().remove();
    }

    protected void remove(MethodDescriptor descriptor, Object primaryKey) throws RemoveException
    {
        throw new RemoveException("A session object has no primary key");
    }

    public EJBMetaData getEJBMetaData()
    {
        return new EJBMetaData()
        {
            public EJBHome getEJBHome()
            {
                return StatelessEJBHome.this;
            }

            public Class getHomeInterfaceClass()
            {
                return interfaceOf(StatelessEJBHome.this.getClass(), EJBHome.class);
            }

            public Class getRemoteInterfaceClass()
            {
                return interfaceOf(eoClass, EJBObject.class);
            }

            public Class getPrimaryKeyClass()
            {
                throw new EJBException("A session bean has no primary key class");
            }

            public boolean isSession()
            {
                return true;
            }

            public boolean isStatelessSession()
            {
                return true;
            }
        };
    }

    /** The interface that c itself implements and that extends base. */
    private static Class<?> interfaceOf(Class<?> c, Class<?> base)
    {
        for (Class<?> intf : c.getInterfaces())
            if (base.isAssignableFrom(intf))
                return intf;
        return null;
    }

    public HomeHandle getHomeHandle()
    {
        return () -> this;
    }

    public String getIsIdenticalKey()
    {
        return isIdenticalKey;
    }

    /**
     * Ends the home: a later create or allocation throws IllegalStateException.
     */
    public void undeploy()
    {
        undeployed = true;
    }

    public boolean usesBeanManagedTx()
    {
        return false;
    }
}
