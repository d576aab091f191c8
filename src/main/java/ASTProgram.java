/*
 * Produces the whole SVG document. It appends "<svg ", has each child write its part with the
 * given drawing settings, then appends "</svg>" and prints the output path.
 */
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public class ASTProgram extends SimpleNode {
	public ASTProgram(int i) {
		super(i);
	}

	public ASTProgram(drawphase3 p, int i) {
		super(p, i);
	}

	public void generate(String filePath,String colour, int strokeWidth, int Xoffset, int Yoffset, int Xscale, int Yscale) {
		int i;
       int max = jjtGetNumChildren();
       FileOutputStream out = null;
       try{
    	   // Append mode keeps any existing file content and adds this document after it.
    	   out = new FileOutputStream(filePath, true);
    	   // The tag is left open with a trailing space so the first child's attributes, such as
    	   // those ASTPicture writes, complete it.
    	   String xml = "<svg ";
			out.write(xml.getBytes());
			System.out.print(xml);
			
           for (i = 0; i < max; i++) 
           	jjtGetChild(i).generate(filePath,colour,strokeWidth,Xoffset,Yoffset,Xscale,Yscale);
           
           xml = "\n</svg>";
			out.write(xml.getBytes());
			System.out.println(xml);
			out.close();
           System.out.println("Output successfully generated in...\n"+filePath);
       } catch (FileNotFoundException e) {
			System.err.println("Could not open output file ");
			System.exit(1);
		} catch (Exception e) {
			System.err.println("Unexpected exception: " + e);
			System.exit(1);
		}
	}
}
