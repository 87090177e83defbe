// Stand-in for the old rowset library's class of this name, which no registry serves: a
// subclass of the JDK's CachedRowSetImpl, which does the work.
package sun.jdbc.rowset;

import java.sql.ResultSet;
import java.sql.SQLException;

import javax.sql.rowset.RowSetMetaDataImpl;

import com.sun.rowset.CachedRowSetImpl;

public class CachedRowSet extends CachedRowSetImpl {
  public CachedRowSet() throws SQLException {
  }

  /**
   * The JDK's writer puts the catalog and schema read here in front of the name given to
   * setTableName; the old class wrote to that name as given, so they are left empty.
   */
  public void populate(ResultSet data) throws SQLException {
    super.populate(data);
    RowSetMetaDataImpl md = (RowSetMetaDataImpl) getMetaData();
    for (int i = 1; i <= md.getColumnCount(); i++) {
      md.setCatalogName(i, "");
      md.setSchemaName(i, "");
    }
  }
}
