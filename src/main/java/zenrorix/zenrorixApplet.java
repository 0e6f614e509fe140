/*
 * Runs the model as an applet. init builds a zenrorix_2 with this applet as parent and takes its
 * simulation and view. When a parent Frame exists, it captures the Zenrorix window as the main
 * component; stop hands shutdown to the model.
 */
package zenrorix;

import java.awt.Component;
import java.awt.Frame;

import org.opensourcephysics.display.OSPFrame;
import org.opensourcephysics.ejs.LauncherApplet;

@SuppressWarnings("serial")
public class zenrorixApplet extends LauncherApplet {
	private Component mainComponent = null;

	static {
		// Set in a static block so applet mode is on before any frame is created.
		OSPFrame.appletMode = true;
	}

	public void init() {
		super.init();
		if ((getParentFrame()!=null) && (getParentFrame() instanceof Frame)) {
			_model = new zenrorix_2("Zenrorix", getParentFrame(), getCodeBase(), this, null, true);
			_simulation = _model.getSimulation();
			_view = _model.getView();
			mainComponent = captureWindow(_view, "Zenrorix");
		}
		else {
			// Without a parent frame the window is not captured, so mainComponent stays null when
			// it is passed to setParentComponent below.
			_model = new zenrorix_2(null, null, getCodeBase(), this, null, true);
			_simulation = _model.getSimulation();
			_view = _model.getView();
		}
		_simulation.setParentComponent(mainComponent);
		_simulation.initEmersion();
	}

	public Component _getMainComponent() {
		return mainComponent;
	}

	public void _reset() {
		_model._reset();
	}

	public void _initialize() {
		_model._initialize();
	}

	public void stop() {
		_model._onExit();
	}
}
