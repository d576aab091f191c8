/*
 * Wraps its children's output in braces. It appends "{" to the file and console, passes the
 * drawing settings unchanged to each child, then appends "}".
 */
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public class ASTBlock extends SimpleNode {
	public ASTBlock(int i) {
		super(i);
	}

	public ASTBlock(drawphase3 p, int i) {
		super(p, i);
	}

	public void generate(String filePath,String colour, int strokeWidth, int Xoffset, int Yoffset, int Xscale, int Yscale) {
		FileOutputStream out = null;
		try {
			// Each child opens its own appending stream, so the opening brace must be written
			// before the loop for it to land ahead of the children's output.
			out = new FileOutputStream(filePath, true);
			out.write("\n{".getBytes());
			System.out.print("\n{");
			for (int i = 0; i < jjtGetNumChildren(); i++) {
				jjtGetChild(i).generate(filePath,colour, strokeWidth, Xoffset, Yoffset, Xscale, Yscale);
			}
			out.write("\n}".getBytes());
			System.out.print("\n}");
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
