// Stand-in for the application server's class of this name, written from its callers in this
// project: the stream that the generated skeleton writes results to, objects and, as a
// DataOutput, primitives.
package weblogic.rmi.spi;

import java.io.DataOutput;
import java.io.IOException;

public interface MsgOutput extends DataOutput
{
    void writeObject(Object obj, Class type) throws IOException;
}
