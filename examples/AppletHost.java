// Does a browser's part for the simulation's applet: holds a zenrorixApplet in a frame, gives it
// its code base, then init() and start(); closing the frame runs stop() and destroy() and ends.
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.net.URL;
import javax.swing.JFrame;

import zenrorix.zenrorixApplet;

@SuppressWarnings("removal")
public class AppletHost {
  public static void main(String[] args) throws Exception {
    URL codeBase = new File(".").toURI().toURL();
    zenrorixApplet applet = new zenrorixApplet();
    // Only the code base carries a value; every parameter reads as null and the applet gets no
    // context.
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return codeBase; }
      public URL getCodeBase() { return codeBase; }
      public String getParameter(String name) { return null; }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int width, int height) { }
    });
    JFrame frame = new JFrame("Zenrorix applet");
    frame.add(applet);
    frame.setSize(765, 525);
    frame.setVisible(true);
    // The applet sits in the frame before init(); AppletTest shows that without a frame the view
    // opens a window of its own.
    applet.init();
    applet.start();
    // Lays out the components that init() added after the frame was shown.
    frame.validate();
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) {
        // Same order as a browser: stop() before destroy(), and both before the JVM ends.
        applet.stop();
        applet.destroy();
        frame.dispose();
        System.exit(0);
      }
    });
  }
}
