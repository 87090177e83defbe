/*
 * Session bean whose four data methods each fix a database name and either the SQL text or the
 * target table, then pass the prepared request to the inherited BusinessObjectBean method of the
 * same name. The XML pair always targets "kbtoa", and the RowSet pair always targets "design". The
 * lifecycle callbacks do nothing; the only one with a body just stores the context.
 */
package tt;

import javax.ejb.CreateException;
import javax.ejb.SessionContext;
import javax.sql.RowSet;

import kolbit.eip.bs.BusinessObjectBean;
import kolbit.eip.vo.XmlPost;
import kolbit.eip.vo.XmlRequest;

import sun.jdbc.rowset.CachedRowSet;

public class testBean extends BusinessObjectBean {
  SessionContext sessionContext;
  public void ejbCreate() throws CreateException {
  }
  public void ejbRemove() {}
  public void ejbActivate() {}
  public void ejbPassivate() {}
  public void setSessionContext(SessionContext sessionContext) {
    this.sessionContext = sessionContext;
  }
  
  
  public XmlRequest query_XML(XmlRequest xmlRequest) throws Exception {
    String dbname = "kbtoa";
    String sql = "select * from Sys_Employee";

    xmlRequest.SetDatabase(dbname);
	  xmlRequest.SetSQL(sql);
    return super.query_XML(xmlRequest);
  }

  public XmlPost update_XML(XmlPost xmlPost) throws Exception {
    xmlPost.SetDatabase("kbtoa");
	  xmlPost.SetTableName("oa.wf_processdefine");
	  return super.update_XML(xmlPost);
  }  
 
  public RowSet query() throws Exception {
    String dbname = "design";
    String sql = "select * from oa.test1";    
    return super.query(dbname, sql);
  }


  public boolean update(RowSet rowset) throws Exception {
    String dbname = "design";
     // The cast throws ClassCastException for any RowSet that is not a CachedRowSet, and
     // setTableName changes the caller's own rowset object before it is passed on.
     CachedRowSet crs = (CachedRowSet) rowset;
     crs.setTableName("oa.test1");
     return super.update(dbname, crs);
 }
  
}
