/*
 * Remote home interface whose only factory, create, returns a test component.
 */
package tt;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface testHome extends EJBHome
{
	public test create() throws RemoteException, CreateException;
}
