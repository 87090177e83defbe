/*
 * Remote component interface that adds no business methods beyond those EJBObject declares.
 */
package tt;

import javax.ejb.EJBObject;

public interface test extends EJBObject
{

}
