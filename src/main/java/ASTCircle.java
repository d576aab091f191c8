/*
 * Emits one SVG ellipse with equal radii, appending it to the output file and echoing it to the
 * console. The child count decides which leading children override the given colour, stroke width,
 * offset and scale. The last three children give centre x, centre y and radius. Any exception,
 * including a wrong child type, ends the process with status 1.
 */
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public class ASTCircle extends SimpleNode {
	public ASTCircle(int i) {
		super(i);
	}
	
	public ASTCircle(drawphase3 p,int i) {
		super(p,i);
	}

	public void generate(String filePath,String colour, int strokeWidth, int Xoffset, int Yoffset, int Xscale, int Yscale) {
		FileOutputStream out = null;
		try{
			out = new FileOutputStream(filePath, true);
			int max = jjtGetNumChildren();
			
			// Each threshold counts the three shape children, so four children means colour only,
			// and five adds the stroke width from child 1.
			if(max >= 4)
				colour = ((ASTString)jjtGetChild(0)).val;
			if(max >= 5)
				strokeWidth = ((ASTInt)jjtGetChild(1)).val;
			if(max >= 7){
				Xoffset = ((ASTInt)jjtGetChild(2)).val;
				Yoffset = ((ASTInt)jjtGetChild(3)).val;
			}
			if(max >= 9){
				Xscale = ((ASTInt)jjtGetChild(4)).val;
				Yscale = ((ASTInt)jjtGetChild(5)).val;
			}
			// Children 6 and 7 give the per-copy step and child 8 the repeat count; a count of
			// zero or less writes nothing.
			if(max >= 11){
				int loop = ((ASTInt)jjtGetChild(8)).val;
				int transX = Xoffset;
				int transY = Yoffset;
				
				while(loop > 0){
					// The step is added before writing, so even the first copy is shifted: offset
					// 10, step 5, count 3 gives translate x of 15, 20, 25.
					transX = transX + ((ASTInt)jjtGetChild(6)).val;
					transY = transY + ((ASTInt)jjtGetChild(7)).val;
					// The radius child fills both rx and ry, and the colour text follows stroke=
					// exactly as held, with no quotes added here.
					String xml = "\n<ellipse cx=\""+((ASTInt)jjtGetChild(max-3)).val+"\" cy=\""+((ASTInt)jjtGetChild(max-2)).val+"\" rx=\""+((ASTInt)jjtGetChild(max-1)).val+"\" ry=\""+((ASTInt)jjtGetChild(max-1)).val+"\" stroke="+colour+" fill=\"none\" stroke-width=\""+strokeWidth+"\" transform=\"translate("+(transX)+","+(transY)+") scale("+Xscale+","+Yscale+")\""+"/>\n";
					out.write(xml.getBytes());
					System.out.print(xml);
					loop--;
				}
			}
			else{
				String xml = "\n<ellipse cx=\""+((ASTInt)jjtGetChild(max-3)).val+"\" cy=\""+((ASTInt)jjtGetChild(max-2)).val+"\" rx=\""+((ASTInt)jjtGetChild(max-1)).val+"\" ry=\""+((ASTInt)jjtGetChild(max-1)).val+"\" stroke="+colour+" fill=\"none\" stroke-width=\""+strokeWidth+"\" transform=\"translate("+(Xoffset)+","+(Yoffset)+") scale("+Xscale+","+Yscale+")\""+"/>\n";
				out.write(xml.getBytes());
				System.out.print(xml);
			}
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
