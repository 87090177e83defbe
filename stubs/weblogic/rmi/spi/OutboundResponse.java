// Stand-in for the application server's class of this name, written from its callers in this
// project: a call's result as the generated skeleton writes it.
package weblogic.rmi.spi;

public interface OutboundResponse
{
    MsgOutput getMsgOutput();
}
