/*
 * Server-side dispatcher for the test component object: the number n picks one of five EJBObject
 * operations on the target obj, using the same 0–4 numbering the client stub uses. The stream form
 * reads arguments from the inbound request, calls the target, attaches the transaction context,
 * then writes the result to the outbound response. The array form takes the arguments already
 * unpacked and returns the result directly.
 */
package tt;

import java.io.IOException;
import java.rmi.MarshalException;
import java.rmi.UnmarshalException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;

import weblogic.rmi.internal.BasicServerRef;
import weblogic.rmi.internal.Skeleton;
import weblogic.rmi.spi.InboundRequest;
import weblogic.rmi.spi.OutboundResponse;

public final class test_889xjg_EOImpl_WLSkel extends Skeleton
{

    public OutboundResponse invoke(int n, InboundRequest inboundrequest, OutboundResponse outboundresponse, Object obj)
        throws Exception
    {
        switch (n)
        {
        case 0:
            EJBHome ejbhome = ((EJBObject)obj).getEJBHome();
            // The target call runs first; the transaction context is attached only after it
            // returns and before anything is written. If the call throws, no context is attached
            // and nothing is written.
            BasicServerRef.associateTxContext(inboundrequest, outboundresponse);
            try
            {
                outboundresponse.getMsgOutput().writeObject(ejbhome, EJBHome.class);
            }
            catch (IOException x)
            {
                // Failures while writing a result surface as MarshalException; failures while
                // reading arguments, in case 3, surface as UnmarshalException.
                throw new MarshalException("error marshalling return",x);
            }
            break;

        case 1:
            Handle handle = ((EJBObject)obj).getHandle();
            BasicServerRef.associateTxContext(inboundrequest, outboundresponse);
            try
            {
                outboundresponse.getMsgOutput().writeObject(handle, Handle.class);
            }
            catch (IOException x)
            {
                throw new MarshalException("error marshalling return",x);
            }
            break;

        case 2:
            Object primaryKey = ((EJBObject)obj).getPrimaryKey();
            BasicServerRef.associateTxContext(inboundrequest, outboundresponse);
            try
            {
                outboundresponse.getMsgOutput().writeObject(primaryKey, Object.class);
            }
            catch (IOException x)
            {
                throw new MarshalException("error marshalling return",x);
            }
            break;

        case 3:
            EJBObject ejbobject;
            try
            {
                // The single argument is read as an EJBObject; ClassNotFoundException also maps to
                // UnmarshalException.
                ejbobject = (EJBObject)inboundrequest.getMsgInput().readObject(EJBObject.class);
            }
            catch (IOException x)
            {
                throw new UnmarshalException("error unmarshalling arguments",x);
            }
            catch (ClassNotFoundException e)
            {
                throw new UnmarshalException("error unmarshalling arguments",e);
            }
            boolean identical = ((EJBObject)obj).isIdentical(ejbobject);
            BasicServerRef.associateTxContext(inboundrequest, outboundresponse);
            try
            {
                // The result is written as a primitive boolean, not as an object.
                outboundresponse.getMsgOutput().writeBoolean(identical);
            }
            catch (IOException x)
            {
                throw new MarshalException("error marshalling return",x);
            }
            break;

        // remove returns nothing, so the response carries only the attached transaction context.
        case 4:
            ((EJBObject)obj).remove();
            BasicServerRef.associateTxContext(inboundrequest, outboundresponse);
            break;

        default:
            // For example, n = 5 raises "Method identifier [5] out of range".
            throw new UnmarshalException("Method identifier [" + n + "] out of range");
        }
        return outboundresponse;
    }


    /**
     * There is no default branch here, so any n outside 0–4 falls out of the switch to the throw
     * below. Case 3 boxes its result into a new Boolean, and case 4 returns null.
     */
    public Object invoke(int n, Object args[], Object obj)
        throws Exception
    {
        switch (n)
        {
        case 0:
            return ((EJBObject)obj).getEJBHome();

        case 1:
            return ((EJBObject)obj).getHandle();

        case 2:
            return ((EJBObject)obj).getPrimaryKey();

        case 3:
            return new Boolean(((EJBObject)obj).isIdentical((EJBObject)args[0]));

        case 4:
            ((EJBObject)obj).remove();
            return null;
        }
        throw new UnmarshalException("Method identifier [" + n + "] out of range");
    }
}
