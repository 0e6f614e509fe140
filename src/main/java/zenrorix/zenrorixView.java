/*
 * Connects a zenrorix_2 model to a Swing window built from Open Source Physics control elements,
 * and copies values between them by variable name in both directions. The constructor resets the
 * model and builds the element tree in createControl. That tree has a south strip with a field
 * checkbox, a voltage slider, buttons and display toggles, a center drawing panel with lattice,
 * field, plates, particle and arrows, and an east plot of vy against t. The constructor then
 * registers one listener per model variable. propagateValues pushes every model field, plus the
 * simulation's playing and paused flags, to the control. read(String) copies one named control
 * variable back into the matching model field.
 */
package zenrorix;

import java.awt.Component;
import java.awt.Frame;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;

import org.opensourcephysics.display.InteractivePanel;
import org.opensourcephysics.display.PlottingPanel;
import org.opensourcephysics.display2d.BinaryLattice;
import org.opensourcephysics.displayejs.ElementSet;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.displayejs.InteractiveText;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.displayejs.VectorField3D;
import org.opensourcephysics.ejs.View;
import org.opensourcephysics.ejs.control.EjsControl;

/**
 * Binds the zenrorix_2 model to its Swing and drawing elements. propagateValues() sends model
 * values to the interface, and read(String) copies a value the user changed back into the model.
 */
class zenrorixView extends EjsControl implements View {

	/**
	 * Kept so propagateValues can report isPlaying and isPaused, and so createControl can look up
	 * translated titles and labels through translateString.
	 */
	private zenrorixSimulation _simulation = null;
	/**
	 * The single model instance shared by the listeners, read(String) and propagateValues. Every
	 * branch of read(String) writes into it, and every setValue call reads from it.
	 */
	private zenrorix_2                _model = null;

	/**
	 * The main frame returned by createControl. It is typed as Component because createControl
	 * casts the control's object to java.awt.Component rather than to a frame class.
	 */
	public Component Zenrorix;
	public JPanel Panel;
	public JCheckBox Eon;
	public JSlider SliderV;
	public JPanel Panel4;
	public JPanel Panel5;
	public JButton reset;
	public JButton playpause;
	public JButton changeQ;
	public JButton drop;
	public JPanel Panel6;
	public JLabel show;
	public JCheckBox CheckBoxDrag;
	public JCheckBox CheckBoxEforce;
	public JCheckBox CheckBoxvy;
	public JCheckBox CheckBoxmg;
	public JCheckBox auto;
	public JPanel Panel2;
	public JPanel Panel3;
	/**
	 * East-side plot whose single child is Trace. Both axes autoscale, so the plotted range
	 * follows the t and vy values recorded so far.
	 */
	public PlottingPanel PlottingPanel;
	/**
	 * Plots vy against t and keeps at most npt points. norepeat is set, and the points are joined
	 * only while _isPlaying is true.
	 */
	public InteractiveTrace Trace;
	/**
	 * Drawing area with fixed bounds xmin..xmax by ymin..ymax and square scaling. All geometry
	 * below is in these model units.
	 */
	public InteractivePanel DrawingPanel;
	/**
	 * Drawn from the int[][] data field over the same xmin..ymax bounds as DrawingPanel, with the
	 * grid shown, so each array cell maps onto one grid cell of the drawing.
	 */
	public BinaryLattice Lattice;
	/**
	 * Draws the efield array as vectors and is visible only while the model's on flag is true, the
	 * same flag the Eon checkbox edits.
	 */
	public VectorField3D VectorField;
	/**
	 * plate1, plate2l and plate2r are flat segments (sizey bound to zero) with mouse interaction
	 * disabled. plate1 starts at (x1, y1), plate2l at (x1, y2) and plate2r at (D, y2); their
	 * lengths come from model methods.
	 */
	public InteractiveArrow plate1;
	public InteractiveArrow plate2l;
	public InteractiveArrow plate2r;
	/**
	 * The only drawn element with enabled set to true among the shapes besides the two texts. It
	 * sits at (x, y) and takes its width and height from model methods.
	 */
	public InteractiveParticle Particle;
	/**
	 * A set of ne vertical arrows placed at the x positions in xe. It is created hidden, with its
	 * y and length computed by model methods.
	 */
	public ElementSet ArrowSet;
	public InteractiveText TextV;
	/**
	 * Text anchored at the top-left corner (xmin, ymax) of the drawing panel, showing the l_msg
	 * string.
	 */
	public InteractiveText msg;
	/**
	 * ArrowDrag, ArrowEF and ArrowG all start at the particle position (x, y), are vertical (sizex
	 * is zero) and are scaled by pcst. Each one's visibility is tied to its own checkbox variable:
	 * showdrag, showef and showmg.
	 */
	public InteractiveArrow ArrowDrag;
	/**
	 * Velocity arrow at the particle, with length vy scaled by a fixed 2 rather than pcst, and
	 * shown while showvy is true. The field name V also names the model's voltage variable, but
	 * that variable is a separate double in the model.
	 */
	public InteractiveArrow V;
	public InteractiveArrow ArrowEF;
	public InteractiveArrow ArrowG;

	
	/**
	 * Constructor zenrorixView.
	 */
	public zenrorixView (zenrorixSimulation _simulation, String _name, Frame _frame) {
		// Passes the simulation, element name and parent frame to EjsControl before anything of
		// this view is set.
		super (_simulation, _name, _frame);
		// The parameter has the same name as the field, so the explicit this is what stores it.
		this._simulation = _simulation;
		// The simulation's model must be a zenrorix_2; any other model type fails here with a
		// ClassCastException before the view is built.
		_model = (zenrorix_2) _simulation.getModel();
		// Registers the simulation and model under the names used in the string actions of
		// createControl. For example, "_model._method_for_reset_action()" and "_model._onExit()"
		// name the object registered here as _model.
		addTarget("_simulation",_simulation);
		// The order of the steps that follow matters. The model is reset before the elements are
		// created, so the first values sent to the control come from a freshly reset model.
		// update() runs once before createControl and once after it, so the elements created in
		// between also receive the current values.
		addTarget("_model",_model);
		// Initialize the model
		_model.reset();
		// Initialize elements
		initialize();
		// Avoid updates while creating the control structure
		setUpdateSimulation(false);
		// Set the code base for the shapes
		try {
			// Outside a JNLP launch the property is null, so constructing the URL throws. The
			// empty catch swallows that, or any malformed value, and the user codebase is then
			// simply not set.
			setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
		} catch(Exception exc) {}
		// Initialize the control data
		update();
		// Create control structure
		createControl();
		// Initialize control data
		update();
		// Allow updates from interaction
		setUpdateSimulation(true);

		// Each listener reacts to one control variable and names the same string that read(String)
		// tests. A model variable added later needs a listener here, a branch in read(String) and
		// a setValue in propagateValues, or its edits will not reach the model. The show* flags
		// bound to the display checkboxes have none of these three, so their values are never
		// copied into _model by this class.
		addListener("range","apply(\"range\")");
		addListener("xmin","apply(\"xmin\")");
		addListener("xmax","apply(\"xmax\")");
		addListener("ymin","apply(\"ymin\")");
		addListener("ymax","apply(\"ymax\")");
		addListener("t","apply(\"t\")");
		addListener("dt","apply(\"dt\")");
		addListener("size","apply(\"size\")");
		addListener("stroke","apply(\"stroke\")");
		addListener("npt","apply(\"npt\")");
		// zero is a model value used as sizex or sizey for every segment and arrow that must stay
		// flat. It is read back like any other double.
		addListener("zero","apply(\"zero\")");
		addListener("stroke2","apply(\"stroke2\")");
		addListener("l_play","apply(\"l_play\")");
		addListener("l_pause","apply(\"l_pause\")");
		addListener("l_reset","apply(\"l_reset\")");
		addListener("l_init","apply(\"l_init\")");
		addListener("label","apply(\"label\")");
		addListener("l_step","apply(\"l_step\")");
		addListener("l_v","apply(\"l_v\")");
		addListener("l_msg","apply(\"l_msg\")");
		addListener("l_show","apply(\"l_show\")");
		addListener("l_drag","apply(\"l_drag\")");
		addListener("l_qe","apply(\"l_qe\")");
		addListener("l_vy","apply(\"l_vy\")");
		addListener("l_mg","apply(\"l_mg\")");
		addListener("l_changeQ","apply(\"l_changeQ\")");
		addListener("l_voltage","apply(\"l_voltage\")");
		addListener("l_drop","apply(\"l_drop\")");
		addListener("l_von","apply(\"l_von\")");
		addListener("l_warning","apply(\"l_warning\")");
		addListener("x1","apply(\"x1\")");
		addListener("x2","apply(\"x2\")");
		addListener("y1","apply(\"y1\")");
		addListener("y2","apply(\"y2\")");
		addListener("D","apply(\"D\")");
		addListener("np","apply(\"np\")");
		// data, xe and efield are arrays, and read(String) copies them element by element rather
		// than replacing the model's reference.
		addListener("data","apply(\"data\")");
		addListener("d","apply(\"d\")");
		addListener("vmax","apply(\"vmax\")");
		addListener("c1","apply(\"c1\")");
		addListener("c2","apply(\"c2\")");
		addListener("c3","apply(\"c3\")");
		addListener("auto","apply(\"auto\")");
		// ne sets how many arrows ArrowSet draws, while xe supplies their x positions. The two are
		// registered separately, so a change to one does not re-read the other.
		addListener("ne","apply(\"ne\")");
		addListener("xe","apply(\"xe\")");
		addListener("pcst","apply(\"pcst\")");
		addListener("eqn","apply(\"eqn\")");
		addListener("efield","apply(\"efield\")");
		addListener("ding","apply(\"ding\")");
		addListener("x","apply(\"x\")");
		addListener("y","apply(\"y\")");
		addListener("vy","apply(\"vy\")");
		addListener("r","apply(\"r\")");
		addListener("rmin","apply(\"rmin\")");
		addListener("v0","apply(\"v0\")");
		addListener("q","apply(\"q\")");
		addListener("eta","apply(\"eta\")");
		addListener("rho","apply(\"rho\")");
		addListener("g","apply(\"g\")");
		addListener("on","apply(\"on\")");
		// V is the slider variable. With minimum 0, maximum 15 and 31 ticks, the ticks are 15 / 30
		// = 0.5 apart, and closest snaps the value to them; for example, a drag to 7.3 stores 7.5.
		addListener("V","apply(\"V\")");
		addListener("v1","apply(\"v1\")");
		addListener("v2","apply(\"v2\")");
		addListener("Q","apply(\"Q\")");
		addListener("mass","apply(\"mass\")");
		addListener("clength","apply(\"clength\")");
		addListener("qcst","apply(\"qcst\")");

	} // End of the constructor

	/**
	 * Reads data from the interface.
	 */
	@Override
	public void read() {
	}

	/**
	 * Reads data from the interface and assigns it to the named variable.
	 */
	@Override
	public void read(String _name) {
		// The name is compared against every branch in turn with plain ifs, not else-ifs, so each
		// call tests all of them. A name that matches none, including null (since
		// "range".equals(null) is false), leaves the model unchanged.
		if ("range".equals(_name)) {
			_model.range = getDouble("range");
		}
		if ("xmin".equals(_name)) {
			_model.xmin = getDouble("xmin");
		}
		if ("xmax".equals(_name)) {
			_model.xmax = getDouble("xmax");
		}
		if ("ymin".equals(_name)) {
			_model.ymin = getDouble("ymin");
		}
		if ("ymax".equals(_name)) {
			_model.ymax = getDouble("ymax");
		}
		if ("t".equals(_name)) {
			_model.t = getDouble("t");
		}
		if ("dt".equals(_name)) {
			_model.dt = getDouble("dt");
		}
		if ("size".equals(_name)) {
			_model.size = getDouble("size");
		}
		if ("stroke".equals(_name)) {
			_model.stroke = getDouble("stroke");
		}
		if ("npt".equals(_name)) {
			// npt, np, ne and q are int fields in the model and are read with getInt. The others
			// in this method use getDouble, getString or getBoolean to match each field's type.
			_model.npt = getInt("npt");
		}
		if ("zero".equals(_name)) {
			_model.zero = getDouble("zero");
		}
		if ("stroke2".equals(_name)) {
			_model.stroke2 = getDouble("stroke2");
		}
		if ("l_play".equals(_name)) {
			// The l_ fields and label hold display text. Buttons, labels and texts refer to them
			// as %name% inside translated strings, so reading them back changes what those
			// elements show.
			_model.l_play = getString("l_play");
		}
		if ("l_pause".equals(_name)) {
			_model.l_pause = getString("l_pause");
		}
		if ("l_reset".equals(_name)) {
			_model.l_reset = getString("l_reset");
		}
		if ("l_init".equals(_name)) {
			_model.l_init = getString("l_init");
		}
		if ("label".equals(_name)) {
			_model.label = getString("label");
		}
		if ("l_step".equals(_name)) {
			_model.l_step = getString("l_step");
		}
		if ("l_v".equals(_name)) {
			_model.l_v = getString("l_v");
		}
		if ("l_msg".equals(_name)) {
			_model.l_msg = getString("l_msg");
		}
		if ("l_show".equals(_name)) {
			_model.l_show = getString("l_show");
		}
		if ("l_drag".equals(_name)) {
			_model.l_drag = getString("l_drag");
		}
		if ("l_qe".equals(_name)) {
			_model.l_qe = getString("l_qe");
		}
		if ("l_vy".equals(_name)) {
			_model.l_vy = getString("l_vy");
		}
		if ("l_mg".equals(_name)) {
			_model.l_mg = getString("l_mg");
		}
		if ("l_changeQ".equals(_name)) {
			_model.l_changeQ = getString("l_changeQ");
		}
		if ("l_voltage".equals(_name)) {
			_model.l_voltage = getString("l_voltage");
		}
		if ("l_drop".equals(_name)) {
			_model.l_drop = getString("l_drop");
		}
		if ("l_von".equals(_name)) {
			_model.l_von = getString("l_von");
		}
		if ("l_warning".equals(_name)) {
			_model.l_warning = getString("l_warning");
		}
		if ("x1".equals(_name)) {
			_model.x1 = getDouble("x1");
		}
		if ("x2".equals(_name)) {
			_model.x2 = getDouble("x2");
		}
		if ("y1".equals(_name)) {
			_model.y1 = getDouble("y1");
		}
		if ("y2".equals(_name)) {
			_model.y2 = getDouble("y2");
		}
		if ("D".equals(_name)) {
			_model.D = getDouble("D");
		}
		if ("np".equals(_name)) {
			_model.np = getInt("np");
		}
		if ("data".equals(_name)) {
			// Copies the overlapping region of the two arrays into the existing model array. Each
			// dimension is clipped to the smaller length, row by row. For example, a 5x3 control
			// array into a 4x4 model array copies rows 0 to 3 and columns 0 to 2, and column 3 of
			// each model row keeps its old values. The cast fails with ClassCastException if the
			// control holds anything other than int[][].
			int[][] value = (int[][]) getValue("data").getObject();
			int len1 = value.length;
			if (len1>_model.data.length) len1 = _model.data.length;
			for (int i1=0; i1<len1; i1++) {
				int len2 = value[i1].length;
				if (len2>_model.data[i1].length) len2 = _model.data[i1].length;
				for (int i2=0; i2<len2; i2++) _model.data[i1][i2] = value[i1][i2];
			}
		}
		if ("d".equals(_name)) {
			_model.d = getDouble("d");
		}
		if ("vmax".equals(_name)) {
			_model.vmax = getDouble("vmax");
		}
		if ("c1".equals(_name)) {
			_model.c1 = getDouble("c1");
		}
		if ("c2".equals(_name)) {
			_model.c2 = getDouble("c2");
		}
		if ("c3".equals(_name)) {
			_model.c3 = getDouble("c3");
		}
		if ("auto".equals(_name)) {
			_model.auto = getBoolean("auto");
		}
		if ("ne".equals(_name)) {
			_model.ne = getInt("ne");
		}
		if ("xe".equals(_name)) {
			// Copies min(value.length, xe.length) entries in place. A shorter control array leaves
			// the tail of _model.xe untouched, and a longer one has its extra entries ignored.
			double[] value = (double[]) getValue("xe").getObject();
			int len = value.length;
			if (len>_model.xe.length) len = _model.xe.length;
			for (int i=0; i<len; i++) _model.xe[i] = value[i];
		}
		if ("pcst".equals(_name)) {
			_model.pcst = getDouble("pcst");
		}
		if ("eqn".equals(_name)) {
			_model.eqn = getString("eqn");
		}
		if ("efield".equals(_name)) {
			// Three-level clipped copy into the existing efield array. Each row and inner row is
			// clipped independently, so ragged arrays are handled. For example, value[0][0] of
			// length 3 into _model.efield[0][0] of length 2 copies two components and drops the
			// third.
			double[][][] value = (double[][][]) getValue("efield").getObject();
			int len1 = value.length;
			if (len1>_model.efield.length) len1 = _model.efield.length;
			for (int i1=0; i1<len1; i1++) {
				int len2 = value[i1].length;
				if (len2>_model.efield[i1].length) len2 = _model.efield[i1].length;
				for (int i2=0; i2<len2; i2++) {
					int len3 = value[i1][i2].length;
					if (len3>_model.efield[i1][i2].length) len3 = _model.efield[i1][i2].length;
					for (int i3=0; i3<len3; i3++) _model.efield[i1][i2][i3] = value[i1][i2][i3];
				}
			}
		}
		if ("ding".equals(_name)) {
			_model.ding = getBoolean("ding");
		}
		if ("x".equals(_name)) {
			_model.x = getDouble("x");
		}
		if ("y".equals(_name)) {
			_model.y = getDouble("y");
		}
		if ("vy".equals(_name)) {
			_model.vy = getDouble("vy");
		}
		if ("r".equals(_name)) {
			_model.r = getDouble("r");
		}
		if ("rmin".equals(_name)) {
			_model.rmin = getDouble("rmin");
		}
		if ("v0".equals(_name)) {
			_model.v0 = getDouble("v0");
		}
		if ("q".equals(_name)) {
			// q is stored as an int, so whatever the control holds is taken through getInt rather
			// than as a double.
			_model.q = getInt("q");
		}
		if ("eta".equals(_name)) {
			_model.eta = getDouble("eta");
		}
		if ("rho".equals(_name)) {
			_model.rho = getDouble("rho");
		}
		if ("g".equals(_name)) {
			_model.g = getDouble("g");
		}
		if ("on".equals(_name)) {
			// on is also the visibility flag of VectorField, so unchecking Eon hides the field
			// display as well as changing the model.
			_model.on = getBoolean("on");
		}
		if ("V".equals(_name)) {
			// The slider bound to this variable only produces values from 0 to 15, but a value
			// written here from any other source is taken without a range check.
			_model.V = getDouble("V");
		}
		if ("v1".equals(_name)) {
			_model.v1 = getDouble("v1");
		}
		if ("v2".equals(_name)) {
			_model.v2 = getDouble("v2");
		}
		if ("Q".equals(_name)) {
			_model.Q = getDouble("Q");
		}
		if ("mass".equals(_name)) {
			_model.mass = getDouble("mass");
		}
		if ("clength".equals(_name)) {
			_model.clength = getDouble("clength");
		}
		if ("qcst".equals(_name)) {
			_model.qcst = getDouble("qcst");
		}
	}

	/**
	 * Writes data to the interface.
	 */
	public void propagateValues() {
		// _isPlaying and _isPaused are not model fields. They come from the simulation, and the
		// reset button is enabled only while _isPaused is true, while the vy trace joins its
		// points only while _isPlaying is true.
		setValue("_isPlaying", _simulation.isPlaying());
		setValue("_isPaused", _simulation.isPaused());
		// Every value below is sent on each call whether or not it changed, in the same name order
		// as read(String). The control therefore always mirrors the whole model after this method.
		setValue("range", _model.range);
		setValue("xmin", _model.xmin);
		setValue("xmax", _model.xmax);
		setValue("ymin", _model.ymin);
		// xmin, xmax, ymin and ymax set the fixed bounds of both DrawingPanel and Lattice, so
		// changing them in the model rescales the drawing and the lattice together.
		setValue("ymax", _model.ymax);
		setValue("t", _model.t);
		setValue("dt", _model.dt);
		setValue("size", _model.size);
		setValue("stroke", _model.stroke);
		// npt is the Trace's maximum point count, so lowering it in the model limits how many t,
		// vy pairs the plot keeps.
		setValue("npt", _model.npt);
		setValue("zero", _model.zero);
		setValue("stroke2", _model.stroke2);
		setValue("l_play", _model.l_play);
		setValue("l_pause", _model.l_pause);
		setValue("l_reset", _model.l_reset);
		setValue("l_init", _model.l_init);
		setValue("label", _model.label);
		setValue("l_step", _model.l_step);
		setValue("l_v", _model.l_v);
		setValue("l_msg", _model.l_msg);
		setValue("l_show", _model.l_show);
		setValue("l_drag", _model.l_drag);
		setValue("l_qe", _model.l_qe);
		setValue("l_vy", _model.l_vy);
		setValue("l_mg", _model.l_mg);
		setValue("l_changeQ", _model.l_changeQ);
		setValue("l_voltage", _model.l_voltage);
		setValue("l_drop", _model.l_drop);
		setValue("l_von", _model.l_von);
		setValue("l_warning", _model.l_warning);
		// x1, y1, y2 and D place the plate segments. x1 and y1 set one end of plate1, x1 and y2
		// set plate2l, and D and y2 set plate2r.
		setValue("x1", _model.x1);
		setValue("x2", _model.x2);
		setValue("y1", _model.y1);
		setValue("y2", _model.y2);
		setValue("D", _model.D);
		setValue("np", _model.np);
		// The array fields are passed as the model's own array objects. read(String) fills those
		// same arrays in place, so the model keeps one array for each of data, xe and efield.
		setValue("data", _model.data);
		setValue("d", _model.d);
		setValue("vmax", _model.vmax);
		setValue("c1", _model.c1);
		setValue("c2", _model.c2);
		setValue("c3", _model.c3);
		// auto feeds the auto checkbox in the south panel, and edits to it come back through the
		// auto branch of read(String) as a boolean.
		setValue("auto", _model.auto);
		setValue("ne", _model.ne);
		setValue("xe", _model.xe);
		// pcst is the shared y scale of the drag, electric-force and weight arrows. Changing it
		// resizes all three arrows together but not the velocity arrow, which uses a fixed scale
		// of 2.
		setValue("pcst", _model.pcst);
		setValue("eqn", _model.eqn);
		setValue("efield", _model.efield);
		setValue("ding", _model.ding);
		setValue("x", _model.x);
		setValue("y", _model.y);
		// vy drives both the velocity arrow length and the y coordinate of each new Trace point,
		// paired with t.
		setValue("vy", _model.vy);
		setValue("r", _model.r);
		setValue("rmin", _model.rmin);
		setValue("v0", _model.v0);
		setValue("q", _model.q);
		setValue("eta", _model.eta);
		setValue("rho", _model.rho);
		setValue("g", _model.g);
		// on is sent to the Eon checkbox and, through the same variable, to the visibility of
		// VectorField.
		setValue("on", _model.on);
		// V is sent to SliderV, whose label format is the translated %l_voltage% text, so the
		// slider position and its label both update from here.
		setValue("V", _model.V);
		setValue("v1", _model.v1);
		setValue("v2", _model.v2);
		setValue("Q", _model.Q);
		setValue("mass", _model.mass);
		setValue("clength", _model.clength);
		// qcst is the last value pushed. No follow-up step runs after the list, so any element
		// whose property is computed by a model method (such as sizex, sizey or y) picks up the
		// new values only through the control's own evaluation of those methods.
		setValue("qcst", _model.qcst);

	}

	/**
	 * Creates the visualization structure.
	 */
	private void createControl() {
		
		// Variable _TOP_SECRET_
		addNamed("org.opensourcephysics.ejs.control.swing.ControlFrame", "_TOP_SECRET_")
			.setProperty("waitForReset","true")
			.setProperty("visible","false")
			.setProperty("background","green")
			.setProperty("size","100,100");
		
		// Variable Zenrorix
		Zenrorix = (java.awt.Component) addNamed("org.opensourcephysics.ejs.control.swing.ControlFrame","Zenrorix")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("exit","true")
			.setProperty("onExit","_model._onExit()")
			.setProperty("waitForReset","true")
			.setProperty("title",(_simulation.translateString("View.Zenrorix.title","Zenrorix's Experiment")))
			.setProperty("layout","border")
			.setProperty("visible","true")
			.setProperty("location","\"410,286\"")
			.setProperty("size",_simulation.translateString("View.Zenrorix.size","\"765,525\""))
			.getObject();
		
		// Variable Panel
		Panel = (javax.swing.JPanel) addNamed("org.opensourcephysics.ejs.control.swing.ControlPanel","Panel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","south")
			.setProperty("parent","Zenrorix")
			.setProperty("layout","border:0,0")
			.getObject();
		
		// Variable Eon
		Eon = (javax.swing.JCheckBox) addNamed("org.opensourcephysics.ejs.control.swing.ControlCheckBox","Eon")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","west")
			.setProperty("parent","Panel")
			.setProperty("variable","on")
			.setProperty("action","_model._method_for_Eon_action()")
			.getObject();
		
		// Variable SliderV
		SliderV = (javax.swing.JSlider) addNamed("org.opensourcephysics.ejs.control.swing.ControlSlider","SliderV")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","Panel")
			.setProperty("variable","V")
			.setProperty("minimum","0.0")
			.setProperty("maximum","15.0")
			.setProperty("format",(_simulation.translateString("View.SliderV.format","%l_voltage%")))
			.setProperty("orientation","HORIZONTAL")
			.setProperty("ticks","31")
			.setProperty("closest","true")
			.setProperty("dragaction","_model._method_for_SliderV_dragaction()")
			.setProperty("size",_simulation.translateString("View.SliderV.size","0,60"))
			.getObject();
		
		// Variable Panel4
		Panel4 = (javax.swing.JPanel) addNamed("org.opensourcephysics.ejs.control.swing.ControlPanel","Panel4")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","east")
			.setProperty("parent","Panel")
			.setProperty("layout","grid:0,1,0,0")
			.getObject();
		
		// Variable Panel5
		Panel5 = (javax.swing.JPanel) addNamed("org.opensourcephysics.ejs.control.swing.ControlPanel","Panel5")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","Panel4")
			.setProperty("layout","hbox")
			.getObject();
		
		// Variable reset
		reset = (javax.swing.JButton) addNamed("org.opensourcephysics.ejs.control.swing.ControlButton","reset")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Panel5")
			.setProperty("text",(_simulation.translateString("View.reset.text","%l_reset%")))
			.setProperty("enabled","_isPaused")
			.setProperty("action","_model._method_for_reset_action()")
			.getObject();
		
		// Variable playpause
		playpause = (javax.swing.JButton) addNamed("org.opensourcephysics.ejs.control.swing.ControlButton","playpause")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Panel5")
			.setProperty("text",(_simulation.translateString("View.playpause.text","%label%")))
			.setProperty("enabled","true")
			.setProperty("action","_model._method_for_playpause_action()")
			.getObject();
		
		// Variable changeQ
		changeQ = (javax.swing.JButton) addNamed("org.opensourcephysics.ejs.control.swing.ControlButton","changeQ")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Panel5")
			.setProperty("text",(_simulation.translateString("View.changeQ.text","%l_changeQ%")))
			.setProperty("action","_model._method_for_changeQ_action()")
			.getObject();
		
		// Variable drop
		drop = (javax.swing.JButton) addNamed("org.opensourcephysics.ejs.control.swing.ControlButton","drop")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Panel5")
			.setProperty("text",(_simulation.translateString("View.drop.text","%l_drop%")))
			.setProperty("enabled","%_model._method_for_drop_enabled()%")
			.setProperty("action","_model._method_for_drop_action()")
			.getObject();
		
		// Variable Panel6
		Panel6 = (javax.swing.JPanel) addNamed("org.opensourcephysics.ejs.control.swing.ControlPanel","Panel6")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","Panel4")
			.setProperty("layout","hbox")
			.getObject();
		
		// Variable show
		show = (javax.swing.JLabel) addNamed("org.opensourcephysics.ejs.control.swing.ControlLabel","show")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Panel6")
			.setProperty("text",(_simulation.translateString("View.show.text","%l_show%")))
			.getObject();
		
		// Variable CheckBoxDrag
		CheckBoxDrag = (javax.swing.JCheckBox) addNamed("org.opensourcephysics.ejs.control.swing.ControlCheckBox","CheckBoxDrag")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Panel6")
			.setProperty("variable","showdrag")
			.setProperty("text",(_simulation.translateString("View.CheckBoxDrag.text","%l_drag%")))
			.getObject();
		
		// Variable CheckBoxEforce
		CheckBoxEforce = (javax.swing.JCheckBox) addNamed("org.opensourcephysics.ejs.control.swing.ControlCheckBox","CheckBoxEforce")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Panel6")
			.setProperty("variable","showef")
			.setProperty("selected","true")
			.setProperty("text",(_simulation.translateString("View.CheckBoxEforce.text","%l_qe%")))
			.getObject();
		
		// Variable CheckBoxvy
		CheckBoxvy = (javax.swing.JCheckBox) addNamed("org.opensourcephysics.ejs.control.swing.ControlCheckBox","CheckBoxvy")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Panel6")
			.setProperty("variable","showvy")
			.setProperty("selected","true")
			.setProperty("text",(_simulation.translateString("View.CheckBoxvy.text","%l_vy%")))
			.getObject();
		
		// Variable CheckBoxmg
		CheckBoxmg = (javax.swing.JCheckBox) addNamed("org.opensourcephysics.ejs.control.swing.ControlCheckBox","CheckBoxmg")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Panel6")
			.setProperty("variable","showmg")
			.setProperty("text",(_simulation.translateString("View.CheckBoxmg.text","%l_mg%")))
			.getObject();
		
		// Variable auto
		auto = (javax.swing.JCheckBox) addNamed("org.opensourcephysics.ejs.control.swing.ControlCheckBox","auto")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Panel6")
			.setProperty("variable","auto")
			.setProperty("text",(_simulation.translateString("View.auto.text","auto")))
			.getObject();
		
		// Variable Panel2
		Panel2 = (javax.swing.JPanel) addNamed("org.opensourcephysics.ejs.control.swing.ControlPanel","Panel2")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","Zenrorix")
			.setProperty("layout","border:0,0")
			.getObject();
		
		// Variable Panel3
		Panel3 = (javax.swing.JPanel) addNamed("org.opensourcephysics.ejs.control.swing.ControlPanel","Panel3")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","east")
			.setProperty("parent","Panel2")
			.setProperty("layout","border")
			.getObject();
		
		// Variable PlottingPanel
		PlottingPanel = (org.opensourcephysics.display.PlottingPanel) addNamed("org.opensourcephysics.ejs.control.swing.ControlPlottingPanel","PlottingPanel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","Panel3")
			.setProperty("autoscaleX","true")
			.setProperty("autoscaleY","true")
			.setProperty("title",(_simulation.translateString("View.PlottingPanel.title","Vy-t")))
			.setProperty("titleX",(_simulation.translateString("View.PlottingPanel.titleX","t (s)")))
			.setProperty("titleY",(_simulation.translateString("View.PlottingPanel.titleY","vy")))
			.getObject();
		
		// Variable Trace
		Trace = (org.opensourcephysics.displayejs.InteractiveTrace) addNamed("org.opensourcephysics.ejs.control.displayejs.ControlTrace","Trace")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","PlottingPanel")
			.setProperty("x","t")
			.setProperty("y","vy")
			.setProperty("maxpoints","npt")
			.setProperty("norepeat","true")
			.setProperty("connected","_isPlaying")
			.getObject();
		
		// Variable DrawingPanel
		DrawingPanel = (org.opensourcephysics.display.InteractivePanel) addNamed("org.opensourcephysics.ejs.control.swing.ControlDrawingPanel","DrawingPanel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","Panel2")
			.setProperty("autoscaleX","false")
			.setProperty("autoscaleY","false")
			.setProperty("minimumX","xmin")
			.setProperty("maximumX","xmax")
			.setProperty("minimumY","ymin")
			.setProperty("maximumY","ymax")
			.setProperty("square","true")
			.getObject();
		
		// Variable Lattice
		Lattice = (org.opensourcephysics.display2d.BinaryLattice) addNamed("org.opensourcephysics.ejs.control.drawables.ControlBinaryLattice","Lattice")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","DrawingPanel")
			.setProperty("data","data")
			.setProperty("minimumX","xmin")
			.setProperty("maximumX","xmax")
			.setProperty("minimumY","ymin")
			.setProperty("maximumY","ymax")
			.setProperty("deadcolor","200,220,208")
			.setProperty("color","200,220,208,64")
			.setProperty("showgrid","true")
			.setProperty("gridcolor","lightGray")
			.getObject();
		
		// Variable VectorField
		VectorField = (org.opensourcephysics.displayejs.VectorField3D) addNamed("org.opensourcephysics.ejs.control.displayejs.ControlVectorField3D","VectorField")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","DrawingPanel")
			.setProperty("data","efield")
			.setProperty("visible","on")
			.getObject();
		
		// Variable plate1
		plate1 = (org.opensourcephysics.displayejs.InteractiveArrow) addNamed("org.opensourcephysics.ejs.control.displayejs.ControlArrow","plate1")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","DrawingPanel")
			.setProperty("x","x1")
			.setProperty("y","y1")
			.setProperty("sizex","%_model._method_for_plate1_sizex()%")
			.setProperty("sizey","zero")
			.setProperty("enabled","false")
			.setProperty("style","SEGMENT")
			.setProperty("stroke","stroke")
			.getObject();
		
		// Variable plate2l
		plate2l = (org.opensourcephysics.displayejs.InteractiveArrow) addNamed("org.opensourcephysics.ejs.control.displayejs.ControlArrow","plate2l")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","DrawingPanel")
			.setProperty("x","x1")
			.setProperty("y","y2")
			.setProperty("sizex","%_model._method_for_plate2l_sizex()%")
			.setProperty("sizey","zero")
			.setProperty("enabled","false")
			.setProperty("style","SEGMENT")
			.setProperty("stroke","stroke")
			.getObject();
		
		// Variable plate2r
		plate2r = (org.opensourcephysics.displayejs.InteractiveArrow) addNamed("org.opensourcephysics.ejs.control.displayejs.ControlArrow","plate2r")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","DrawingPanel")
			.setProperty("x","D")
			.setProperty("y","y2")
			.setProperty("sizex","%_model._method_for_plate2r_sizex()%")
			.setProperty("sizey","zero")
			.setProperty("enabled","false")
			.setProperty("style","SEGMENT")
			.setProperty("stroke","stroke")
			.getObject();
		
		// Variable Particle
		Particle = (org.opensourcephysics.displayejs.InteractiveParticle) addNamed("org.opensourcephysics.ejs.control.displayejs.ControlParticle","Particle")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","DrawingPanel")
			.setProperty("x","x")
			.setProperty("y","y")
			.setProperty("sizex","%_model._method_for_Particle_sizex()%")
			.setProperty("sizey","%_model._method_for_Particle_sizey()%")
			.setProperty("enabled","true")
			.setProperty("color","yellow")
			.getObject();
		
		// Variable ArrowSet
		ArrowSet = (org.opensourcephysics.displayejs.ElementSet) addNamed("org.opensourcephysics.ejs.control.displayejs.ControlArrowSet","ArrowSet")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","DrawingPanel")
			.setProperty("elementnumber","ne")
			.setProperty("x","xe")
			.setProperty("y","%_model._method_for_ArrowSet_y()%")
			.setProperty("sizex","zero")
			.setProperty("sizey","%_model._method_for_ArrowSet_sizey()%")
			.setProperty("visible","false")
			.setProperty("enabled","false")
			.setProperty("color","0,0,255,128")
			.setProperty("secondaryColor","0,0,255,128")
			.setProperty("stroke","stroke")
			.getObject();
		
		// Variable TextV
		TextV = (org.opensourcephysics.displayejs.InteractiveText) addNamed("org.opensourcephysics.ejs.control.displayejs.ControlText","TextV")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","DrawingPanel")
			.setProperty("x","xmin")
			.setProperty("y","%_model._method_for_TextV_y()%")
			.setProperty("enabled","true")
			.setProperty("text",(_simulation.translateString("View.TextV.text","%l_v%")))
			.setProperty("elementposition","SOUTH_WEST")
			.getObject();
		
		// Variable msg
		msg = (org.opensourcephysics.displayejs.InteractiveText) addNamed("org.opensourcephysics.ejs.control.displayejs.ControlText","msg")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","DrawingPanel")
			.setProperty("x","xmin")
			.setProperty("y","ymax")
			.setProperty("enabled","true")
			.setProperty("text",(_simulation.translateString("View.msg.text","%l_msg%")))
			.setProperty("elementposition","NORTH_WEST")
			.getObject();
		
		// Variable ArrowDrag
		ArrowDrag = (org.opensourcephysics.displayejs.InteractiveArrow) addNamed("org.opensourcephysics.ejs.control.displayejs.ControlArrow","ArrowDrag")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","DrawingPanel")
			.setProperty("x","x")
			.setProperty("y","y")
			.setProperty("sizex","zero")
			.setProperty("sizey","%_model._method_for_ArrowDrag_sizey()%")
			.setProperty("scaley","pcst")
			.setProperty("visible","showdrag")
			.setProperty("enabled","false")
			.setProperty("color","gray")
			.setProperty("secondaryColor","gray")
			.setProperty("stroke","stroke2")
			.getObject();
		
		// Variable V
		V = (org.opensourcephysics.displayejs.InteractiveArrow) addNamed("org.opensourcephysics.ejs.control.displayejs.ControlArrow","V")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","DrawingPanel")
			.setProperty("x","x")
			.setProperty("y","y")
			.setProperty("sizex","zero")
			.setProperty("sizey","vy")
			.setProperty("scaley","2")
			.setProperty("visible","showvy")
			.setProperty("enabled","false")
			.setProperty("color","red")
			.setProperty("secondaryColor","red")
			.setProperty("stroke","stroke2")
			.getObject();
		
		// Variable ArrowEF
		ArrowEF = (org.opensourcephysics.displayejs.InteractiveArrow) addNamed("org.opensourcephysics.ejs.control.displayejs.ControlArrow","ArrowEF")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","DrawingPanel")
			.setProperty("x","x")
			.setProperty("y","y")
			.setProperty("sizex","zero")
			.setProperty("sizey","%_model._method_for_ArrowEF_sizey()%")
			.setProperty("scaley","pcst")
			.setProperty("visible","showef")
			.setProperty("enabled","false")
			.setProperty("color","blue")
			.setProperty("secondaryColor","blue")
			.setProperty("stroke","stroke2")
			.getObject();
		
		// Variable ArrowG
		ArrowG = (org.opensourcephysics.displayejs.InteractiveArrow) addNamed("org.opensourcephysics.ejs.control.displayejs.ControlArrow","ArrowG")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","DrawingPanel")
			.setProperty("x","x")
			.setProperty("y","y")
			.setProperty("sizex","zero")
			.setProperty("sizey","%_model._method_for_ArrowG_sizey()%")
			.setProperty("scaley","pcst")
			.setProperty("visible","showmg")
			.setProperty("enabled","false")
			.setProperty("color","black")
			.setProperty("secondaryColor","black")
			.setProperty("stroke","stroke2")
			.getObject();

	} // End of createControl method

} // End of the zenrorixView class
