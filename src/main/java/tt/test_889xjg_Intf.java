package tt;

import javax.ejb.CreateException;

/**
 * The bean's create method as test_889xjg_HomeImpl looks it up when it loads.
 */
public interface test_889xjg_Intf
{
    public void ejbCreate() throws CreateException;
}
