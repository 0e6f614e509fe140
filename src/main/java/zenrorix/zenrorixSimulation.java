/*
 * Wires a zenrorix_2 model to its view and runner settings, and supplies translated texts for the
 * view's named elements. The constructor links model and simulation both ways, builds the view,
 * sets 20 frames per second with one model step per frame, and then resets. setViewLocale pushes
 * titles, sizes and button texts into the elements, each taken from a translation key with a
 * built-in default.
 */
package zenrorix;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;

import org.opensourcephysics.ejs.Simulation;

@SuppressWarnings("serial")
class zenrorixSimulation extends Simulation {
	public zenrorixSimulation(zenrorix_2 _model, String _titlename, Frame _parentFrame, URL _codebase, boolean _active) {
		setCodebase(_codebase);
		setModel(_model);
		// The model's back-reference and its view are assigned before reset() runs below, so the
		// model already holds both while resetting.
		_model._simulation = this;
		setView(_model._view = new zenrorixView(this, _titlename, _parentFrame) );
		// One model step per displayed frame at 20 FPS, so each step of dt is drawn.
		setFPS(20);
		setStepsPerDisplay(1);
		// Both branches reset and turn on autoplay; they differ only in which of the two happens
		// first.
		if (_active) {
			setAutoplay(true);
			reset();
		}
		else {
			reset();
			setAutoplay(true);
		}
		addDescriptionPage ("Intro Page", "zenrorix_Intro 1.html");
	}

	/**
	 * These names must match the window element "Zenrorix" used in setViewLocale and in the
	 * applet's captureWindow call.
	 */
	public java.util.ArrayList getWindowsList() {
		// A fresh list is built on each call, holding the single window name.
		java.util.ArrayList _tmpList = new java.util.ArrayList();
		_tmpList.add("Zenrorix");
		return _tmpList;
	}

  protected void setViewLocale () {
    // translateString looks up the key and falls back to the given default. Defaults written as
    // %name% carry model field names such as label, l_reset or l_voltage, and the window size
    // default is the quoted pair 765,525.
    getView().getElement("Zenrorix").setProperty("title",translateString("View.Zenrorix.title","Zenrorix's Experiment")).setProperty("size",translateString("View.Zenrorix.size","\"765,525\""));
    getView().getElement("Panel");
    getView().getElement("Eon");
    getView().getElement("SliderV").setProperty("format",translateString("View.SliderV.format","%l_voltage%")).setProperty("size",translateString("View.SliderV.size","0,60"));
    getView().getElement("Panel4");
    getView().getElement("Panel5");
    getView().getElement("reset").setProperty("text",translateString("View.reset.text","%l_reset%"));
    getView().getElement("playpause").setProperty("text",translateString("View.playpause.text","%label%"));
    getView().getElement("changeQ").setProperty("text",translateString("View.changeQ.text","%l_changeQ%"));
    getView().getElement("drop").setProperty("text",translateString("View.drop.text","%l_drop%"));
    getView().getElement("Panel6");
    getView().getElement("show").setProperty("text",translateString("View.show.text","%l_show%"));
    getView().getElement("CheckBoxDrag").setProperty("text",translateString("View.CheckBoxDrag.text","%l_drag%"));
    getView().getElement("CheckBoxEforce").setProperty("text",translateString("View.CheckBoxEforce.text","%l_qe%"));
    getView().getElement("CheckBoxvy").setProperty("text",translateString("View.CheckBoxvy.text","%l_vy%"));
    getView().getElement("CheckBoxmg").setProperty("text",translateString("View.CheckBoxmg.text","%l_mg%"));
    getView().getElement("auto").setProperty("text",translateString("View.auto.text","auto"));
    getView().getElement("Panel2");
    getView().getElement("Panel3");
    getView().getElement("PlottingPanel").setProperty("title",translateString("View.PlottingPanel.title","Vy-t")).setProperty("titleX",translateString("View.PlottingPanel.titleX","t (s)")).setProperty("titleY",translateString("View.PlottingPanel.titleY","vy"));
    getView().getElement("Trace");
    getView().getElement("DrawingPanel");
    getView().getElement("Lattice");
    getView().getElement("VectorField");
    getView().getElement("plate1");
    getView().getElement("plate2l");
    getView().getElement("plate2r");
    getView().getElement("Particle");
    getView().getElement("ArrowSet");
    getView().getElement("TextV").setProperty("text",translateString("View.TextV.text","%l_v%"));
    getView().getElement("msg").setProperty("text",translateString("View.msg.text","%l_msg%"));
    getView().getElement("ArrowDrag");
    getView().getElement("V");
    getView().getElement("ArrowEF");
    getView().getElement("ArrowG");
  }

}
