// Stand-in for the application server's class of this name, written from its callers in this
// project: a marker that the generated home and EJB object classes implement.
package weblogic.utils;

public interface PlatformConstants
{
}
