/*
 * Writes the width and height attributes from its first two integer children, closing the tag with
 * ">". The text is appended to the file and echoed to the console.
 */
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public class ASTPicture extends SimpleNode {
	public ASTPicture(int i) {
		super(i);
	}

	public ASTPicture(drawphase3 p, int i) {
		super(p, i);
	}

	public void generate(String filePath,String colour, int strokeWidth, int Xoffset, int Yoffset, int Xscale, int Yscale) {
		FileOutputStream out = null;
		// Built before the try, so a missing or non-integer child escapes this method's own
		// handlers.
		String xml = "width=\""+((ASTInt)jjtGetChild(0)).val+"\" height=\""+((ASTInt)jjtGetChild(1)).val+"\">";
		try{
			out = new FileOutputStream(filePath, true);
			out.write(xml.getBytes());
			System.out.print(xml);
			out.close();
		} catch (FileNotFoundException e) {
			System.err.println("Could not open output file ");
			System.exit(1);
		} catch (Exception e) {
			System.err.println("Unexpected exception: " + e);
			System.exit(1);
		}
	}
}
