// Stand-in for the application server's class of this name, written from its callers in this
// project: the unchecked exception that the generated stubs wrap undeclared failures in.
package weblogic.rmi.extensions;

public class RemoteRuntimeException extends RuntimeException
{
    public RemoteRuntimeException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
