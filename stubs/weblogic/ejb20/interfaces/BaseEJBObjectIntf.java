// Stand-in for the application server's class of this name, written from its callers in this
// project: a remote type that EJB objects and their stubs share.
package weblogic.ejb20.interfaces;

import java.rmi.Remote;

public interface BaseEJBObjectIntf extends Remote
{
}
