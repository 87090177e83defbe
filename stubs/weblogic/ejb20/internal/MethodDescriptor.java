// Stand-in for the application server's class of this name, written from its callers in this
// project: the type of the descriptors that a generated home passes with its calls. The
// stand-in checks no security and runs no transactions, so nothing reads them.
package weblogic.ejb20.internal;

public final class MethodDescriptor
{
}
