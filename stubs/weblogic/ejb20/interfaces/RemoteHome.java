// Stand-in for the application server's class of this name, written from its callers in this
// project: the remote operations that a home has beside its EJB home interface.
package weblogic.ejb20.interfaces;

import java.rmi.Remote;
import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface RemoteHome extends Remote
{
    EJBObject allocateEJBObject() throws RemoteException;

    EJBObject allocateEJBObject(Object obj) throws RemoteException;

    String getIsIdenticalKey() throws RemoteException;

    void undeploy() throws RemoteException;

    boolean usesBeanManagedTx() throws RemoteException;
}
