/*
 * Writes one SVG text element, appended to the output file and echoed to standard output. The last
 * four children give x, y, font size and the text, and an optional leading string child sets the
 * fill color.
 */
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class ASTText extends SimpleNode {
  public ASTText(int id) {
    super(id);
  }

  public ASTText(drawphase3 p, int id) {
    super(p, id);
  }

  public void generate(String outFile,String color, int strokeWidth,
		       int xtrans, int ytrans, int xscal, int yscal)
  {
    int n = this.jjtGetNumChildren();
    ASTString as;
    if (n>=5) {
      as = (ASTString)this.jjtGetChild(0);
      color = as.val;
    }
    String ret="";
    ret = "\n<text x=\""+((ASTInt)this.jjtGetChild(n-4)).val+
      "\" y=\""+((ASTInt)this.jjtGetChild(n-3)).val+
      "\" font-size=\""+((ASTInt)this.jjtGetChild(n-2)).val+
      "\"";
    
    ret += " fill="+color;
    ret += ">";
    // Ampersands are escaped first so that the one introduced by &lt; is not escaped again: a<b&c
    // becomes a&lt;b&amp;c.
    ret += ((ASTString)this.jjtGetChild(n-1)).val.replace("&", "&amp;").replace("<", "&lt;");
    ret += "</text>";

    OutputStream out = null;
	
    try {
      out = new FileOutputStream(outFile, true);
    
      out.write(ret.getBytes());
    
      System.out.print(ret);
      out.close();
    }
    catch (FileNotFoundException ex) {
      System.err.println("Could not open output file ");
      System.exit(1);
    }
    catch(Exception ex)
	{ System.err.println("Unexpected exception: "+ex); System.exit(1);}
  }
}
