/*
 * Server-side stateless home for test. The constructor hands test_889xjg_EOImpl.class to
 * StatelessEJBHome, and create and both remove overloads delegate to the inherited methods, each
 * passing one of the public descriptor fields. Class loading fails with AssertionError if
 * ejbCreate cannot be found on test_889xjg_Intf.
 */
package tt;

import java.lang.reflect.Method;
import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

import weblogic.ejb20.internal.MethodDescriptor;
import weblogic.ejb20.internal.StatelessEJBHome;
import weblogic.utils.PlatformConstants;

public final class test_889xjg_HomeImpl extends StatelessEJBHome implements testHome, PlatformConstants
{

    /**
     * These descriptor fields are public and are never assigned within this class. create uses
     * md_ejbCreate, the remove overloads use the two md_ejbRemove fields, and test_889xjg_EOImpl
     * reads md_eo_remove.
     */
    public MethodDescriptor md_ejbCreate;
    private static Method ejbCreateMethod;
    private static Method postEjbCreateMethod;
    public MethodDescriptor md_eo_remove;
    public MethodDescriptor md_ejbRemove_javax_ejb_Handle;
    public MethodDescriptor md_ejbRemove_O;

    static 
    {
        // Any exception from getMethod is turned into AssertionError during class initialization,
        // so the class cannot be used at all.
        try
        {
            test_889xjg_HomeImpl.ejbCreateMethod = test_889xjg_Intf.class.getMethod("ejbCreate", new Class[0]);
        }
        catch (Exception e)
        {
            throw new AssertionError("Unable to find expected methods.  Please check your classpath for stale versions of your ejb classes and re-run weblogic.ejbc");
        }
    }


    public test_889xjg_HomeImpl()
    {
        super(test_889xjg_EOImpl.class);
    }


    public test create()
        throws RemoteException, CreateException
    {
        try
        {
            return (test)super.create(md_ejbCreate);
        }
        catch (Exception e)
        {
            // RemoteException and CreateException keep their types. Anything else, including
            // runtime exceptions, becomes a new CreateException whose message ends with e's
            // toString; for example, a NullPointerException gives "Error while creating bean:
            // java.lang.NullPointerException".
            if (e instanceof RemoteException)
                throw (RemoteException)e;
            if (e instanceof CreateException)
                throw (CreateException)e;
            throw new CreateException("Error while creating bean: " + e);
        }
    }


    public void remove(Object obj)
        throws RemoteException, RemoveException
    {
        super.remove(md_ejbRemove_O, obj);
    }


    public void remove(Handle handle)
        throws RemoteException, RemoveException
    {
        // Overload choice is made at compile time: a reference typed as Handle comes here, while
        // the same handle held in an Object variable goes to remove(Object).
        super.remove(md_ejbRemove_javax_ejb_Handle, handle);


    }

}
