/*
 * Draws a closed outline as one SVG line per vertex, reading the children as x,y pairs and joining
 * each point to the next. Only the given colour and stroke width are applied; offset and scale go
 * unused.
 */
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public class ASTPolygon extends SimpleNode {
	public ASTPolygon(int i) {
		super(i);
	}

	public ASTPolygon(drawphase3 p, int i) {
		super(p, i);
	}

	public void generate(String filePath,String colour, int strokeWidth, int Xoffset, int Yoffset, int Xscale, int Yscale) {
		FileOutputStream out = null;
		try{
			out = new FileOutputStream(filePath, true);
			int i;
			int max = jjtGetNumChildren();
			
			System.out.print("\n");
			try{
				// The modulo wraps the last edge back to the start: with six children, i=4 takes
				// x2 from child 0 and y2 from child 1.
				for(i=0; i<max; i=i+2){
					String xml = "\n<line x1=\""+((ASTInt)jjtGetChild(i)).val+"\" y1=\""+((ASTInt)jjtGetChild(i+1)).val+"\" x2=\""+((ASTInt)jjtGetChild((i+2)%max)).val+"\" y2=\""+((ASTInt)jjtGetChild((i+3)%max)).val+"\" stroke="+colour+" stroke-width=\""+strokeWidth+"\"/>";
					out.write(xml.getBytes());
					System.out.print(xml);
				}
			} catch (ArrayIndexOutOfBoundsException e2) {
				// not reached: the last point joins the first
			}
			System.out.print("\n");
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
