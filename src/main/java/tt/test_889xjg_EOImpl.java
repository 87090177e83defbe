/*
 * Server-side stateless EJB object for test: remove looks up its home, casts it to
 * test_889xjg_HomeImpl, and passes that home's md_eo_remove descriptor to the inherited remove.
 */
package tt;

import java.rmi.RemoteException;

import javax.ejb.RemoveException;

import weblogic.ejb20.internal.StatelessEJBObject;
import weblogic.utils.PlatformConstants;

public final class test_889xjg_EOImpl extends StatelessEJBObject implements test, PlatformConstants
{

    public void remove()
        throws RemoveException, RemoteException
    {
        super.remove(((test_889xjg_HomeImpl)getEJBHome()).md_eo_remove);

    }

}
