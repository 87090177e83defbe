package kolbit.eip.bs;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.ejb.SessionBean;
import javax.sql.RowSet;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import kolbit.eip.vo.XmlPost;
import kolbit.eip.vo.XmlRequest;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import sun.jdbc.rowset.CachedRowSet;

/**
 * Base class of the business session beans: reads and writes the tables of the databases that
 * databases.properties names. Rows travel as XML of the form
 * &lt;rows&gt;&lt;row&gt;&lt;COLUMN&gt;value&lt;/COLUMN&gt;...&lt;/row&gt;...&lt;/rows&gt;, or as
 * row sets.
 */
public abstract class BusinessObjectBean implements SessionBean {
  /**
   * Maps each database name to its JDBC URL, loaded once for the class.
   */
  private static final Properties databases = new Properties();
  static {
    // Any failure here fails class initialization, so every later use of the class throws
    // NoClassDefFoundError.
    try (InputStream in = BusinessObjectBean.class.getResourceAsStream("/databases.properties")) {
      databases.load(in);
    } catch (IOException e) {
      throw new ExceptionInInitializerError(e);
    }
  }

  /**
   * A new connection to the database that databases.properties gives the JDBC URL of.
   */
  public static Connection getConnection(String dbname) throws SQLException {
    // Each call opens a new connection, which the caller must close. A name missing from the file
    // gives an SQLException before any driver is asked.
    String url = databases.getProperty(dbname);
    if (url == null)
      throw new SQLException("Unknown database: " + dbname);
    return DriverManager.getConnection(url);
  }

  /**
   * Runs the request's SQL on its database and sets the rows read on it as XML. A null value
   * has no element.
   */
  public XmlRequest query_XML(XmlRequest xmlRequest) throws Exception {
    Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
    // When no rows are read, the output is just the empty rows element.
    Element rows = (Element) doc.appendChild(doc.createElement("rows"));
    try (Connection con = getConnection(xmlRequest.GetDatabase());
        Statement stmt = con.createStatement();
        ResultSet rs = stmt.executeQuery(xmlRequest.GetSQL())) {
      ResultSetMetaData md = rs.getMetaData();
      while (rs.next()) {
        Element row = (Element) rows.appendChild(doc.createElement("row"));
        for (int i = 1; i <= md.getColumnCount(); i++) {
          String value = rs.getString(i);
          // Each element is named by the column label, so an alias in the SQL names it, and a
          // label that is not an XML name makes createElement throw. A null value gets no element,
          // so it reads the same as a missing column.
          if (value != null)
            row.appendChild(doc.createElement(md.getColumnLabel(i))).setTextContent(value);
        }
      }
    }
    Transformer transformer = TransformerFactory.newInstance().newTransformer();
    // Without the declaration the text starts with the rows element, as the tests expect.
    transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
    StringWriter xml = new StringWriter();
    transformer.transform(new DOMSource(doc), new StreamResult(xml));
    xmlRequest.SetXML(xml.toString());
    return xmlRequest;
  }

  /**
   * Inserts each row of the post's XML into the post's table on its database.
   */
  public XmlPost update_XML(XmlPost xmlPost) throws Exception {
    Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder()
        .parse(new InputSource(new StringReader(xmlPost.GetXML())));
    // Rows are found by name at any depth under the root, and the root's own name is not checked.
    NodeList rows = doc.getDocumentElement().getElementsByTagName("row");
    try (Connection con = getConnection(xmlPost.GetDatabase())) {
      for (int r = 0; r < rows.getLength(); r++) {
        StringBuilder columns = new StringBuilder();
        StringBuilder marks = new StringBuilder();
        List<String> values = new ArrayList<>();
        // Each child element is one column, named by its element name and bound as a string. For
        // example, <row><ID>10</ID><NAME>a</NAME></row> gives "insert into T (ID, NAME) values (?,
        // ?)" with "10" and "a".
        for (Node n = rows.item(r).getFirstChild(); n != null; n = n.getNextSibling()) {
          // Text between elements, such as indentation, is skipped.
          if (n.getNodeType() != Node.ELEMENT_NODE)
            continue;
          columns.append(values.isEmpty() ? "" : ", ").append(n.getNodeName());
          marks.append(values.isEmpty() ? "?" : ", ?");
          values.add(n.getTextContent());
        }
        String sql = "insert into " + xmlPost.GetTableName() + " (" + columns + ") values (" + marks + ")";
        // Each row is its own statement, so rows may differ in their columns. Under the driver's
        // default auto-commit, a failing row leaves the rows before it written.
        try (PreparedStatement ps = con.prepareStatement(sql)) {
          for (int i = 0; i < values.size(); i++)
            ps.setString(i + 1, values.get(i));
          ps.executeUpdate();
        }
      }
    }
    return xmlPost;
  }

  /**
   * The rows that sql reads from the database, as a CachedRowSet.
   */
  public RowSet query(String dbname, String sql) throws Exception {
    try (Connection con = getConnection(dbname);
        Statement stmt = con.createStatement();
        ResultSet rs = stmt.executeQuery(sql)) {
      // populate copies all the rows, so the set stays usable after the try closes the connection.
      CachedRowSet crs = new CachedRowSet();
      crs.populate(rs);
      return crs;
    }
  }

  /**
   * Writes the row set's changes to its table on the database; true when done.
   */
  public boolean update(String dbname, CachedRowSet crs) throws Exception {
    try (Connection con = getConnection(dbname)) {
      // acceptChanges writes the set's updated, inserted and deleted rows through con. A failure
      // throws, so false is never returned.
      crs.acceptChanges(con);
      return true;
    }
  }
}
