/*
 * Emits a rectangle outline as four SVG line elements, appended to the output file and echoed to
 * standard output. generate reads the node's children by position. Optional leading children
 * override the color, stroke width, translation and scale passed in, and the last four integers
 * give two opposite corners. With enough children the outline repeats, each copy shifted by a
 * fixed step. An Exception while drawing, including a failed child cast, ends the process with
 * status 1.
 */
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class ASTRectangle extends SimpleNode {
  public ASTRectangle(int id) {
    super(id);
  }

  public ASTRectangle(drawphase3 p, int id) {
    super(p, id);
  }

  /**
   * The parameters are defaults, and overriding them from children changes only this call's
   * copies. Corners are children n-4 to n-1, read as x1, y1, x2, y2. They are counted from the end
   * so that optional children can come before them.
   */
  public void generate(String outFile,String color, int strokeWidth,
		       int xtrans, int ytrans, int xscal, int yscal)
  {
    OutputStream out = null;
    try {
      // Append mode adds this shape after what earlier nodes wrote instead of truncating the file.
      out = new FileOutputStream(outFile, true);
    
    int n = this.jjtGetNumChildren();
    ASTString as;
    ASTInt ai;
    String ret="";

    // Each threshold implies the earlier ones, so an option is read only when every option before
    // it is present.
    if (n>=5) {
      as = (ASTString)this.jjtGetChild(0);
      color = as.val;
    }
    if (n>=6) {
      ai = (ASTInt)this.jjtGetChild(1);
      strokeWidth = ai.val;
    }
    if (n>=8) {
      ai = (ASTInt)this.jjtGetChild(2);
      xtrans = ai.val;
      ai = (ASTInt)this.jjtGetChild(3);
      ytrans = ai.val;
    }
    if (n>=10) {
      ai = (ASTInt)this.jjtGetChild(4);
      xscal = ai.val;
      ai = (ASTInt)this.jjtGetChild(5);
      yscal = ai.val;
    }
    // The step is added before each copy is drawn, so no copy sits at the base translation. With
    // translation 10,10, step 5,0 and count 3, the copies use translate(15,10), (20,10) and
    // (25,10). A count of zero or less writes nothing.
    if(n>=12){
        // children 6 and 7 give the offset step, child 8 the repetition count
        int repetitions = ((ASTInt)this.jjtGetChild(8)).val;
        int xd = xtrans;
        int yd = ytrans;
        while(repetitions>0){
            xd += ((ASTInt)this.jjtGetChild(6)).val;
            yd += ((ASTInt)this.jjtGetChild(7)).val;
            // For corners 0,0 and 30,20 the lines run 0,0–30,0, 30,0–30,20, 30,20–0,20 and
            // 0,20–0,0. The color goes in without added quotes, exactly as the string node holds
            // it.
            ret = "\n\n"+
                "<line x1=\""+((ASTInt)this.jjtGetChild(n-4)).val+
                "\" y1=\""+((ASTInt)this.jjtGetChild(n-3)).val+
                "\" x2=\""+((ASTInt)this.jjtGetChild(n-2)).val+
                "\" y2=\""+((ASTInt)this.jjtGetChild(n-3)).val+
                "\" stroke="+color+
                " stroke-width=\""+strokeWidth+
                "\" transform=\"translate("+xd+","+yd+") scale("+xscal+","+yscal+")\""+
                "/>\n"+
                "<line x1=\""+((ASTInt)this.jjtGetChild(n-2)).val+
                "\" y1=\""+((ASTInt)this.jjtGetChild(n-3)).val+
                "\" x2=\""+((ASTInt)this.jjtGetChild(n-2)).val+
                "\" y2=\""+((ASTInt)this.jjtGetChild(n-1)).val+
                "\" stroke="+color+
                " stroke-width=\""+strokeWidth+
                "\" transform=\"translate("+xd+","+yd+") scale("+xscal+","+yscal+")\""+
                "/>\n"+
                "<line x1=\""+((ASTInt)this.jjtGetChild(n-2)).val+
                "\" y1=\""+((ASTInt)this.jjtGetChild(n-1)).val+
                "\" x2=\""+((ASTInt)this.jjtGetChild(n-4)).val+
                "\" y2=\""+((ASTInt)this.jjtGetChild(n-1)).val+
                "\" stroke="+color+
                " stroke-width=\""+strokeWidth+
                "\" transform=\"translate("+xd+","+yd+") scale("+xscal+","+yscal+")\""+
                "/>\n"+
                "<line x1=\""+((ASTInt)this.jjtGetChild(n-4)).val+
                "\" y1=\""+((ASTInt)this.jjtGetChild(n-1)).val+
                "\" x2=\""+((ASTInt)this.jjtGetChild(n-4)).val+
                "\" y2=\""+((ASTInt)this.jjtGetChild(n-3)).val+
                "\" stroke="+color+
                " stroke-width=\""+strokeWidth+
                "\" transform=\"translate("+xd+","+yd+") scale("+xscal+","+yscal+")\""+
                "/>\n";
            // Each copy is written and printed as soon as it is built, so ret holds only the
            // latest copy.
            out.write(ret.getBytes());
            System.out.print(ret);
            repetitions--;
        }
    }
    else{
        ret = "\n\n"+
        "<line x1=\""+((ASTInt)this.jjtGetChild(n-4)).val+
        "\" y1=\""+((ASTInt)this.jjtGetChild(n-3)).val+
        "\" x2=\""+((ASTInt)this.jjtGetChild(n-2)).val+
        "\" y2=\""+((ASTInt)this.jjtGetChild(n-3)).val+
        "\" stroke="+color+
        " stroke-width=\""+strokeWidth+
        "\" transform=\"translate("+xtrans+","+ytrans+") scale("+xscal+","+yscal+")\""+
        "/>\n"+
        "<line x1=\""+((ASTInt)this.jjtGetChild(n-2)).val+
        "\" y1=\""+((ASTInt)this.jjtGetChild(n-3)).val+
        "\" x2=\""+((ASTInt)this.jjtGetChild(n-2)).val+
        "\" y2=\""+((ASTInt)this.jjtGetChild(n-1)).val+
        "\" stroke="+color+
        " stroke-width=\""+strokeWidth+
        "\" transform=\"translate("+xtrans+","+ytrans+") scale("+xscal+","+yscal+")\""+
        "/>\n"+
        "<line x1=\""+((ASTInt)this.jjtGetChild(n-2)).val+
        "\" y1=\""+((ASTInt)this.jjtGetChild(n-1)).val+
        "\" x2=\""+((ASTInt)this.jjtGetChild(n-4)).val+
        "\" y2=\""+((ASTInt)this.jjtGetChild(n-1)).val+
        "\" stroke="+color+
        " stroke-width=\""+strokeWidth+
        "\" transform=\"translate("+xtrans+","+ytrans+") scale("+xscal+","+yscal+")\""+
        "/>\n"+
        "<line x1=\""+((ASTInt)this.jjtGetChild(n-4)).val+
        "\" y1=\""+((ASTInt)this.jjtGetChild(n-1)).val+
        "\" x2=\""+((ASTInt)this.jjtGetChild(n-4)).val+
        "\" y2=\""+((ASTInt)this.jjtGetChild(n-3)).val+
        "\" stroke="+color+
        " stroke-width=\""+strokeWidth+
        "\" transform=\"translate("+xtrans+","+ytrans+") scale("+xscal+","+yscal+")\""+
        "/>\n";
    
        out.write(ret.getBytes());
        System.out.print(ret);
    }
    
      out.close();
    }
    catch (FileNotFoundException ex) {
      // An output path that cannot be opened stops the whole program rather than skipping this
      // shape.
      System.err.println("Could not open output file ");
      System.exit(1);
    }
    catch(Exception ex)
	{ System.err.println("Unexpected exception: "+ex); System.exit(1);}
  }
}
