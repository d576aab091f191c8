/*
 * JUnit tests that run drawphase3.main on small drawing programs and check the SVG text it writes.
 * The draw helper writes the source to a temporary in.draw, runs main with the input and output
 * paths, and reads the output back. count tallies occurrences of a literal substring so tests can
 * check how many lines a shape expands into. The tests cover the picture frame, shape commands,
 * blocks, style lists, repeats and syntax errors. Syntax errors are driven through the parser
 * directly rather than through main.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.StringReader;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class drawphase3Test {
  /**
   * TemporaryFolder gives each test a fresh directory that JUnit deletes afterwards, so files from
   * one test never reach the next.
   */
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  /* compiles source with drawphase3.main and returns the SVG file */
  private String draw(String source) throws Exception {
    File in = new File(folder.getRoot(), "in.draw");
    File out = new File(folder.getRoot(), "out.svg");
    Files.write(in.toPath(), source.getBytes());
    // main takes the input path first and the output path second.
    drawphase3.main(new String[] { in.getPath(), out.getPath() });
    return new String(Files.readAllBytes(out.toPath()));
  }

  private static int count(String svg, String part) {
    // A split limit of -1 keeps trailing empty pieces, so pieces minus one equals matches even
    // when the part ends the string; Pattern.quote makes characters like < literal. For "a<b<" and
    // "<" the split gives three pieces, so 2.
    return svg.split(java.util.regex.Pattern.quote(part), -1).length - 1;
  }

  /**
   * Tail expected on a line drawn with no style list: black, width 1, zero translation and unit
   * scale.
   */
  private static final String PLAIN = " stroke=\"black\" stroke-width=\"1\" transform=\"translate(0,0) scale(1,1)\"/>";

  @Test
  public void pictureFramesTheSvgAndReplacesAnEarlierOutput() throws Exception {
    String svg = draw("picture 200 100");
    assertEquals("<svg width=\"200\" height=\"100\">\n</svg>", svg);
    // Drawing again into the same out.svg must give identical text, so the file is replaced rather
    // than appended to.
    assertEquals(svg, draw("picture 200 100"));
  }

  @Test
  public void line() throws Exception {
    String svg = draw("picture 10 10 line -1 2 3 4");
    assertTrue(svg.contains("<line x1=\"-1\" y1=\"2\" x2=\"3\" y2=\"4\"" + PLAIN));
  }

  @Test
  public void rectangleIsFourLines() throws Exception {
    String svg = draw("picture 10 10 rectangle 1 2 5 6");
    assertEquals(4, count(svg, "<line"));
    // The four edges run round the corners (1,2), (5,2), (5,6), (1,6) and back to the start.
    assertTrue(svg.contains("<line x1=\"1\" y1=\"2\" x2=\"5\" y2=\"2\"" + PLAIN));
    assertTrue(svg.contains("<line x1=\"5\" y1=\"2\" x2=\"5\" y2=\"6\"" + PLAIN));
    assertTrue(svg.contains("<line x1=\"5\" y1=\"6\" x2=\"1\" y2=\"6\"" + PLAIN));
    assertTrue(svg.contains("<line x1=\"1\" y1=\"6\" x2=\"1\" y2=\"2\"" + PLAIN));
  }

  @Test
  public void squareIsFourLines() throws Exception {
    // The third number is the right edge and the bottom is y1 plus the width, 2 + (5 - 1) = 6,
    // giving the same lines as rectangle 1 2 5 6.
    String svg = draw("picture 10 10 square 1 2 5");
    assertEquals(4, count(svg, "<line"));
    assertTrue(svg.contains("<line x1=\"1\" y1=\"2\" x2=\"5\" y2=\"2\"" + PLAIN));
    assertTrue(svg.contains("<line x1=\"5\" y1=\"2\" x2=\"5\" y2=\"6\"" + PLAIN));
    assertTrue(svg.contains("<line x1=\"5\" y1=\"6\" x2=\"1\" y2=\"6\"" + PLAIN));
    assertTrue(svg.contains("<line x1=\"1\" y1=\"6\" x2=\"1\" y2=\"2\"" + PLAIN));
  }

  @Test
  public void triangleIsThreeLines() throws Exception {
    String svg = draw("picture 10 10 triangle 1 2 3 4 5 6");
    assertEquals(3, count(svg, "<line"));
    assertTrue(svg.contains("<line x1=\"1\" y1=\"2\" x2=\"3\" y2=\"4\"" + PLAIN));
    assertTrue(svg.contains("<line x1=\"3\" y1=\"4\" x2=\"5\" y2=\"6\"" + PLAIN));
    // The third edge closes the triangle back to its first point.
    assertTrue(svg.contains("<line x1=\"5\" y1=\"6\" x2=\"1\" y2=\"2\"" + PLAIN));
  }

  @Test
  public void ellipse() throws Exception {
    String svg = draw("picture 10 10 ellipse 5 6 3 2");
    assertTrue(svg.contains("<ellipse cx=\"5\" cy=\"6\" rx=\"3\" ry=\"2\" stroke=\"black\" fill=\"none\""));
  }

  @Test
  public void circleWithAndWithoutStyle() throws Exception {
    String svg = draw("picture 100 100 circle 50 50 20 circle [\"red\" 2] 30 40 10");
    // A circle of radius r becomes an ellipse with rx = ry = r; the style list sets stroke colour
    // and width.
    assertTrue(svg.contains("<ellipse cx=\"50\" cy=\"50\" rx=\"20\" ry=\"20\" stroke=\"black\" fill=\"none\" stroke-width=\"1\""));
    assertTrue(svg.contains("<ellipse cx=\"30\" cy=\"40\" rx=\"10\" ry=\"10\" stroke=\"red\" fill=\"none\" stroke-width=\"2\""));
  }

  @Test
  public void polygonJoinsItsPointsInOrderAndTheLastToTheFirst() throws Exception {
    String svg = draw("picture 10 10 polygon 0 0 4 4 8 0");
    assertEquals(3, count(svg, "<line"));
    // Polygon edges are expected without a transform attribute, so PLAIN does not apply here.
    assertTrue(svg.contains("<line x1=\"0\" y1=\"0\" x2=\"4\" y2=\"4\" stroke=\"black\" stroke-width=\"1\"/>"));
    assertTrue(svg.contains("<line x1=\"4\" y1=\"4\" x2=\"8\" y2=\"0\" stroke=\"black\" stroke-width=\"1\"/>"));
    assertTrue(svg.contains("<line x1=\"8\" y1=\"0\" x2=\"0\" y2=\"0\" stroke=\"black\" stroke-width=\"1\"/>"));
  }

  @Test
  public void textWithAndWithoutColour() throws Exception {
    String svg = draw("picture 10 10 text 1 2 12 \"Hi\" text [\"red\"] 3 4 8 \"Yo\"");
    // The string is emitted with its surrounding quotes.
    assertTrue(svg.contains("<text x=\"1\" y=\"2\" font-size=\"12\" fill=\"black\">\"Hi\"</text>"));
    assertTrue(svg.contains("<text x=\"3\" y=\"4\" font-size=\"8\" fill=\"red\">\"Yo\"</text>"));
  }

  @Test
  public void blockWrapsItsShapesInBraces() throws Exception {
    String svg = draw("picture 10 10 { line 1 2 3 4 { } }");
    // With (?s) a dot crosses newlines; the pattern needs the outer brace on its own line before
    // the line, then the empty block as { and } on separate lines, then the closing outer brace
    // right before </svg>.
    assertTrue(svg.matches("(?s).*\n\\{.*<line x1=\"1\".*\n\\{\n\\}\n\\}\n</svg>"));
  }

  @Test
  public void styleSetsColourWidthOffsetAndScaleInTurn() throws Exception {
    // Style numbers are read in turn as width, x and y offset, then x and y scale; fields left out
    // default to width 1, offset 0 and scale 1.
    String svg = draw("picture 10 10 line [\"red\"] 1 1 1 1 line [\"red\" 2] 2 2 2 2"
        + " line [\"red\" 3 10 20] 3 3 3 3 line [\"red\" 4 10 20 2 3] 4 4 4 4");
    assertTrue(svg.contains("y2=\"1\" stroke=\"red\" stroke-width=\"1\" transform=\"translate(0,0) scale(1,1)\""));
    assertTrue(svg.contains("y2=\"2\" stroke=\"red\" stroke-width=\"2\" transform=\"translate(0,0) scale(1,1)\""));
    assertTrue(svg.contains("y2=\"3\" stroke=\"red\" stroke-width=\"3\" transform=\"translate(10,20) scale(1,1)\""));
    assertTrue(svg.contains("y2=\"4\" stroke=\"red\" stroke-width=\"4\" transform=\"translate(10,20) scale(2,3)\""));
  }

  @Test
  public void repeatDrawsCountCopiesEachAStepFurtherFromTheOffset() throws Exception {
    // After colour, width, offset (100,200) and scale (1,1), the last three numbers are an x step
    // of 5, a y step of 7 and a count of 3.
    String style = " [\"red\" 1 100 200 1 1 5 7 3] ";
    String svg = draw("picture 10 10 line" + style + "1 2 3 4");
    assertEquals(3, count(svg, "<line"));
    // Copy k sits at offset plus k steps for k from 1 to 3: (105,207), (110,214), (115,221), so
    // none is drawn at the bare offset.
    assertTrue(svg.contains("transform=\"translate(105,207) scale(1,1)\""));
    assertTrue(svg.contains("transform=\"translate(110,214) scale(1,1)\""));
    assertTrue(svg.contains("transform=\"translate(115,221) scale(1,1)\""));
    String[] shapes = { "rectangle 1 2 3 4", "square 1 2 3", "triangle 1 2 3 4 5 6", "ellipse 1 2 3 4", "circle 1 2 3" };
    for (String shape : shapes) {
      // replaceFirst inserts the style list right after the shape keyword.
      svg = draw("picture 10 10 " + shape.replaceFirst(" ", style));
      // A fourth step at (120,228) must be absent, so the count limits copies for every other
      // shape listed.
      assertTrue(shape, svg.contains("translate(105,207)") && svg.contains("translate(115,221)") && !svg.contains("translate(120,228)"));
    }
  }

  @Test
  public void syntaxErrorsRaiseParseException() throws Exception {
    // Each source breaks the grammar: no picture header, one picture size, an offset with x only,
    // a one-point polygon, a width in a text style, an unclosed block.
    String[] wrong = { "line 1 2 3 4", "picture 10", "picture 1 1 line [\"red\" 1 10] 1 2 3 4",
        "picture 1 1 polygon 1 2", "picture 1 1 text [\"red\" 2] 1 2 3 \"Hi\"", "picture 1 1 { line 1 2 3 4" };
    for (String source : wrong) {
      try {
        new drawphase3(new StringReader(source)).program();
        fail("parsed: " + source);
      } catch (ParseException e) {
        // The message must locate the error by line and column.
        assertTrue(e.getMessage(), e.getMessage().contains("at line 1, column"));
      }
    }
  }
}
