/*
 * Simulates one charged drop falling and rising between two horizontal plates, oil-drop style, and
 * estimates its charge from the measured speeds. reset restores every field and builds a fresh RK4
 * integrator over y, vy and t, and _initialization1 places a new drop and lays out the field-arrow
 * grid. Each step integrates gravity, Stokes drag and the electric force, which acts only while
 * the voltage is on and the drop is between the plates. update then runs _constraints1, which in
 * auto mode switches the voltage, refreshes readouts and pauses at the lower plate.
 */
package zenrorix;

import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

import org.colos.ejs.external.ExternalApp;
import org.opensourcephysics.ejs.AbstractModel;
import org.opensourcephysics.ejs.LauncherApplet;
import org.opensourcephysics.ejs.Simulation;
import org.opensourcephysics.ejs.View;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.RK4;
import org.opensourcephysics.tools.ResourceLoader;

@SuppressWarnings("serial")
public class zenrorix_2 extends AbstractModel {

	public zenrorixSimulation _simulation = null;
	public zenrorixView _view = null;
  public zenrorix_2 _model = this;

	public static String _getEjsModel() { return "zenrorix.xml"; }
	public static java.util.ArrayList _getEjsResources() { return new java.util.ArrayList(); }
	public static void main(String[] args) {
		new zenrorix_2(args);
	}
	public zenrorix_2() {
		this(null, null, null, null, null, false);
	}
	public zenrorix_2(String[] _arguments) {
		this(null, null, null, null, _arguments, true);
	}
	public zenrorix_2(String _titlename, Frame _parentFrame, URL _codebase, LauncherApplet _parentApplet, String[] _arguments, boolean _active) {
		__theArguments = _arguments;
		__theApplet = _parentApplet;
		// If the default number format uses a decimal separator other than '.', the format locale
		// becomes US so numbers print with a dot.
		NumberFormat _format = NumberFormat.getInstance();
		if (_format instanceof DecimalFormat) {
			DecimalFormatSymbols _symbols = ((DecimalFormat) _format).getDecimalFormatSymbols();
			if (_symbols.getDecimalSeparator() != '.') Locale.setDefault(Locale.Category.FORMAT, Locale.US);
		}
		_simulation = new zenrorixSimulation(this, _titlename, _parentFrame, _codebase, _active);
		_view = (zenrorixView)_simulation.getView();
		_simulation.processArguments(_arguments);
	}

	public View getView() { return _view; }
	public Simulation getSimulation() { return _simulation; }

	/**
	 * Copies the current y, vy and t into a new RK4, so integration continues from the present
	 * state.
	 */
	public void _resetSolvers() {
		_ODEi_evolution1.resetSolver();
		_external.resetIC();
	}

	public String _externalInitCommand(String _command) {
		return "";
	}
	public synchronized void _externalSetValues(boolean _tryLock, ExternalApp _externalApp) {}

	public synchronized void _externalGetValues(boolean _tryLock, ExternalApp _externalApp) {}

	/**
	 * With range 200 the box spans -100 to 100 on both axes, the plates sit at y1=-80 and y2=80 so
	 * d=160, and size=5 and D=20.
	 */
	public double range = 200.0;
	public double xmin = -range/2;
	public double xmax = range/2;
	public double ymin = -range/2;
	public double ymax = range/2;
	public double t = 0.0;
	public double dt = 0.05;
	public double size = range/40;
	public double stroke = 10.0;
	public int npt = 1000;
	public double zero = 0.0;
	public double stroke2 = 3.0;
	public String l_play = "play";
	public String l_pause = "pause";
	public String l_reset = "reset";
	public String l_init = "initialize";
	public String label = "pause";
	public String l_step = "step";
	public String l_v = "";
	public String l_msg = "";
	public String l_show = "show";
	public String l_drag = "drag";
	public String l_qe = "q*E";
	public String l_vy = "vy";
	public String l_mg = "mg";
	public String l_changeQ = "change Q";
	public String l_voltage = "Voltage=0.00V";
	public String l_drop = "new drop";
	public String l_von = "Voltage on/off";
	public String l_warning = "Warning";
	public double x1 = xmin;
	public double x2 = -x1;
	public double y1 = ymin*0.8;
	public double y2 = -y1;
	public double D = 4*size;
	public int np = 20;
	public int[][] data;
	public double d = y2-y1;
	public double vmax = 30;
	public double c1 = 0.0;
	public double c2 = 0.0;
	public double c3 = 0.0;
	public boolean auto = false;
	public int ne = 10;
	public double[] xe;
	public double pcst = 0.0012;
	public String eqn = "Q=0.227\\frac{(v_{down}+v_{up})*\\sqrt{v_{down}}}{Voltage} 10^{-19}";
	public double[][][] efield;
	public boolean ding = false;
	public double x = 0.0;
	public double y = ymax/2+D;
	public double vy = 0.0;
	public double r = size;
	public double rmin = size;
	public double v0 = 3*rmin;
	/**
	 * q counts charges on the drop; qcst scales it so the electric force is q*qcst*V/d.
	 */
	public int q = 1;
	public double eta = 12.0;
	public double rho = 1.0;
	public double g = 9.8;
	public boolean on = false;
	public double V = 4.49955;
	/**
	 * v1 holds the fall speed recorded when the voltage is switched on, and v2 the rise speed when
	 * it is switched off.
	 */
	public double v1 = 0.0;
	public double v2 = 0.0;
	public double Q = 0.0;
	public double mass = 0.0;
	public double clength = 0.0;
	public double qcst = 600000.0;
	private _ODE_evolution1 _ODEi_evolution1;


	/**
	 * Needs reset to have allocated xe and efield. With ne=10, dx=200/11 spaces ten x positions
	 * strictly inside -100 to 100. dy=160/11 puts row j at y1+(j+0.5)*dy, between the plates, and
	 * slot 3 of each cell gets the voltage from changeV.
	 */
	public void _initialization1() {
		drop();
		double dx = (xmax-xmin)/(ne+1);
		for (int i=0;i<ne;i++) xe[i] = xmin+(i+1)*dx;
		double dy = (y2-y1)/(ne+1);
		for (int i=0;i<ne;i++) 
			for (int j=0;j<ne;j++) {
				efield[i][j][0] = xmin+(i+1)*dx;
				efield[i][j][1] = y1+(j+0.5)*dy;
				efield[i][j][2] = 0;
			}    
		changeV();
	}




	/**
	 * Right-hand side for the state [y, vy, t]: dy/dt=vy, dvy/dt=(q*Efield()-drag)/mass-g,
	 * dt/dt=1.
	 */
	private class _ODE_evolution1 implements ODE {

		private RK4 __solver = null;
		private double[] __state = null;
		private double _y;
		private double _vy;
		private double _t;

		_ODE_evolution1() {
			initArrays();
			resetSolver();
		}

		private void initArrays() {
			__state = new double[3];
		}

		void resetSolver() {
			int c = 0;
			__state[c++] = zenrorix_2.this.y;
			__state[c++] = zenrorix_2.this.vy;
			__state[c++] = zenrorix_2.this.t;
			__solver = new RK4(this);
			__solver.initialize(zenrorix_2.this.dt);
		}

		/**
		 * Reloads the state from the model fields before each step, so jumps made by drop() take
		 * effect. It follows any dt change and writes the integrated values back.
		 */
		void step() {
			if (zenrorix_2.this.dt!=__solver.getStepSize()) {
				__solver.setStepSize(zenrorix_2.this.dt);
			}
			int c = 0;
			__state[c++] = zenrorix_2.this.y;
			__state[c++] = zenrorix_2.this.vy;
			__state[c++] = zenrorix_2.this.t;
			__solver.step();
			c = 0;
			zenrorix_2.this.y = __state[c++];
			zenrorix_2.this.vy = __state[c++];
			zenrorix_2.this.t = __state[c++];
		}

		public double[] getState() { return __state; }

		public void getRate(double[] state, double [] rate) {
			int c = 0;
			_y = state[c++];
			_vy = state[c++];
			_t = state[c++];
			c = 0;
			rate[c++] = _ODE_evolution1_1(_y, _vy, _t);
			rate[c++] = _ODE_evolution1_2(_y, _vy, _t);
			rate[c++] = 1;
		}

		private double _ODE_evolution1_1(double y,double vy,double t) {
			return vy;
		}

		private double _ODE_evolution1_2(double y,double vy,double t) {
			return (q*Efield()-dragForce(vy))/mass-g;
		}


	}

	/**
	 * In auto mode the voltage turns on once the falling drop is within 2*c1 above the lower
	 * plate. It turns off once the drop is within c2 of the upper plate, and setV records a speed
	 * at each switch.
	 */
	public void _constraints1() {
		if (auto) {
			if (y<y1+c1*2.0&&!on) {
				on = true; setV();
			}
			else if (y>y2-c2&&on) {
				on = false; setV();
			}
		}
		// c2 is the steady rise speed where q*qcst*V/d minus mass*g balances the drag
		// 3*clength*eta*v; c3 is the same balance using the computed Q.
		c2 = (q*qcst*V/d-mass*g)/(3*clength*eta);
		c3 = (Q*V/d-mass*g)/(3*clength*eta);
		if (vy>0) l_v = "V_up="+dvalue(vy);
		else l_v = "V_down="+dvalue(vy); 
		// In manual mode this flags a drop near the lower plate, or a rising drop near the upper
		// one. Example: y=-70, r=5, vy=-3 gives the limit -80+5+6=-69, so ding is true.
		if (!auto&&(y<y1+r-2.0*vy||(vy>0&&y>y2-r-2.0*vy))) ding = true;
		else ding = false;
		// Touching the lower plate pauses the run through playpause, which keeps label in step
		// with the state.
		if (_isPlaying()&&y<(y1+r)) playpause();
	}

	public void zh_tw() {
		l_play = "\u00bc\u00bd\u00a9\u00f1";
		l_init = "\u00aa\u00ec\u00a9l\u00a4\u00c6";
		l_reset = "\u00ad\u00ab\u00b3]";
		l_pause = "\u00bc\u00c8\u00b0\u00b1";
		l_step = "\u00abe\u00b6i\u00a4@\u00ae\u00e6";
		label = l_play;
		l_show = "\u00c5\u00e3\u00a5\u00dc";
		l_drag = "\u00bc\u00af\u00c0\u00bf";
		l_mg = "\u00ad\u00ab\u00a4O";
		l_qe = "\u00c0R\u00b9q\u00a4O";
		l_vy = "\u00b3t\u00ab\u00d7";
		l_changeQ = "\u00a7\u00ef\u00c5\u00dc\u00b9q\u00b2\u00fc";
		l_drop = "\u00b4\u00ab\u00aao\u00baw";
		l_von = "\u00b9q\u00c0\u00a3\u00b6}\u00c3\u00f6";
    l_warning = "\u00c4\u00b5\u00a7i";
		// Ends by calling _initialize.
		_initialize();
	}

	/**
	 * Only zh_tw is recognised; any other string leaves the labels as they are.
	 */
	public void locale(String lang) {
		if (lang.equals("zh_tw")) {
			zh_tw();
		}
	}

	/**
	 * label is both the button text and the run state: reading l_play means paused, so a click
	 * starts the run and relabels the button pause.
	 */
	public void playpause() {
		if (label==l_play) {
			label = l_pause;
			_play();
		}
		else {
			label = l_play;
			_pause();
		}
	}

	/**
	 * Starts a new drop just above the top edge at y=ymax+r. With rmin=5 and v0=15: r lies in
	 * [5,10), vy in (-33.75,-11.25], and q comes out 1 to 6. mass is the sphere volume times rho,
	 * clength its circumference, and c1=2*g*rho*r^2/(9*eta) is the speed at which drag balances
	 * weight.
	 */
	public void drop() {
		x = 0;
		t = 0;
		vy = -1.5*v0*(Math.random()+0.5);
		r = rmin*(Math.random()+1.0);
		y = ymax+r;
		q = (int)(r/rmin*Math.random()*3)+1;
		v2 = 0;
		v1 = 0;
		l_msg= "r="+dvalue(r)+" um";
		mass = rho*4.0*Math.PI*r*r*r/3.0;
		clength = 2*Math.PI*r;
		// Reads _view, so the view must already exist when drop runs.
		_view.getElement("Trace").reset();
		c1 = 2.0*g*rho*r*r/(9.0*eta);
	}

	double E = 0.0;

	public double getA(double v) {
		if (on&&y>y1&&y<y2) E = V/d;
		else E = 0.0;    
		return (q*qcst*E-3.0*clength*eta*v)/mass-g;
	}

	/**
	 * Returns qcst*V/d while the voltage is on and the drop lies strictly between the plates,
	 * otherwise 0, storing V/d or 0 in E; times q this gives the force.
	 */
	public double Efield() {
		if (on&&y>y1&&y<y2) E = V/d;
		else E = 0.0;
		return qcst*E;
	}

	public double dragForce(double v) {
		return 3.0*clength*eta*v;
	}

	double dv = 0.5;

	/**
	 * Rounds to two decimals, half away from zero: 1.237 gives (int)124.2/100=1.24, and -1.236
	 * gives (int)(-124.1)/100=-1.24.
	 */
	public double dvalue(double v) {
		if (v<0) dv = -0.5;
		else dv = 0.5;
		return ((int)(v*100+dv))/100.0;
	}

	double cst = eta*Math.sqrt(eta)*18.0*Math.PI*d/Math.sqrt(2*g*rho);
	static {
		ResourceLoader.addSearchPath("zenrorix/files");
		ResourceLoader.addSearchPath("zenrorix/files/");
		ResourceLoader.addSearchPath("");
		Simulation.setPathToLibrary("../../");
	}

	/**
	 * In auto mode V rises in 1-volt steps until the rise speed c2 is at least 5. |vy| is stored
	 * as v1 while on, otherwise as v2. Once both are nonzero and the voltage is off,
	 * Q=0.227*(v1+v2)*sqrt(v1)/V, e.g. v1=4, v2=6, V=10 gives 0.454.
	 */
	public void setV() {
		cst = eta*Math.sqrt(eta)*18.0*Math.PI*d/Math.sqrt(2*g*rho);
		if (auto) { 
			c2 = (q*qcst*V/d-mass*g)/(3*clength*eta);
			while(c2<5) {
				V += 1.0;
				c2 = (q*qcst*V/d-mass*g)/(3*clength*eta);
			}
		}
		if (on) v1 = Math.abs(vy);
		else v2=  Math.abs(vy);
		double coef = 0.227;
		if ((v1*v2)>0&&!on) Q = coef*(v1+v2)*Math.sqrt(v1)/V;
		l_msg= "r="+dvalue(r)+" um";
		if (Q>0&&auto) l_msg += " ,Vdown="+dvalue(v1)+", Vup="+dvalue(v2)+" ,Q="+dvalue(Q);
		changeV();
	}

	/**
	 * Slots 0 to 2 keep the positions set in _initialization1; only slot 3 follows the voltage.
	 */
	public void changeV() {
		for (int i=0;i<ne;i++)
			for (int j=0;j<ne;j++) {
				if (on) efield[i][j][3] = V;
				else efield[i][j][3] = 0;
			}
	}

	public void changeQ() {
		q = (int)(r/rmin*Math.random()*3)+1;
	}

	public void _method_for_Eon_action() {
		setV();
	}


	public void _method_for_SliderV_dragaction() {
		changeV();
	}

	public void _method_for_reset_action() {
		_reset();
	}

	public void _method_for_playpause_action() {
		playpause();
	}

	public void _method_for_changeQ_action() {
		changeQ();
	}

	/**
	 * A new drop is allowed only while running with the voltage off.
	 */
	public boolean _method_for_drop_enabled() {
		return !on&&_isPlaying();
	}

	public void _method_for_drop_action() {
		drop();
	}

	public double _method_for_plate1_sizex() {
		return x2-x1;
	}

	public double _method_for_plate2l_sizex() {
		return x2-D;
	}

	public double _method_for_plate2r_sizex() {
		return x2-D;
	}

	public double _method_for_Particle_sizex() {
		return 2*r;
	}

	public double _method_for_Particle_sizey() {
		return 2*r;
	}

	/**
	 * Together with sizey -4V, the arrow runs from y=2V down to -2V, so its length grows with the
	 * voltage.
	 */
	public double _method_for_ArrowSet_y() {
		return V*2;
	}

	public double _method_for_ArrowSet_sizey() {
		return -V*4;
	}

	public double _method_for_TextV_y() {
		return ymin+size*2;
	}

	/**
	 * Drag opposes velocity, so a falling drop with vy<0 gets an upward arrow.
	 */
	public double _method_for_ArrowDrag_sizey() {
		return -dragForce(vy);
	}

	public double _method_for_ArrowEF_sizey() {
		return q*Efield();
	}

	public double _method_for_ArrowG_sizey() {
		return -g*mass;
	}


	/**
	 * Restores fields in declaration order, since later values derive from earlier ones: x1 from
	 * xmin, d from y1 and y2, v0 from rmin. It allocates data, xe and efield (ne*ne*5) and builds
	 * a new integrator from the reset y, vy and t.
	 */
	public synchronized void reset() {
		range = 200.0;
		xmin = -range/2;
		xmax = range/2;
		ymin = -range/2;
		ymax = range/2;
		t = 0.0;
		dt = 0.05;
		size = range/40;
		stroke = 10.0;
		npt = 1000;
		zero = 0.0;
		stroke2 = 3.0;
		l_play = "play";
		l_pause = "pause";
		l_reset = "reset";
		l_init = "initialize";
		label = "pause";
		l_step = "step";
		l_v = "";
		l_msg = "";
		l_show = "show";
		l_drag = "drag";
		l_qe = "q*E";
		l_vy = "vy";
		l_mg = "mg";
		l_changeQ = "change Q";
		l_voltage = "Voltage=0.00V";
		l_drop = "new drop";
		l_von = "Voltage on/off";
		l_warning = "Warning";
		x1 = xmin;
		x2 = -x1;
		y1 = ymin*0.8;
		y2 = -y1;
		D = 4*size;
		np = 20;
		data = new int[np][np];
		for (int i=0;i<np;i++) for (int j=0;j<np;j++) data[i][j] = 0;    
		d = y2-y1;
		vmax = 30;
		c1 = 0.0;
		c2 = 0.0;
		c3 = 0.0;
		auto = false;
		ne = 10;
		xe = new double[ne];
		for (int i=0;i<ne;i++) xe[i] = 0.0;
		pcst = 0.0012;
		eqn = "Q=0.227\\frac{(v_{down}+v_{up})*\\sqrt{v_{down}}}{Voltage} 10^{-19}";
		efield = new double[ne][ne][5];
		for (int i=0;i<ne;i++)
			for (int j=0;j<ne;j++)
				for(int k=0;k<5;k++)
					efield[i][j][k] = 0.0;
		ding = false;
		x = 0.0;
		y = ymax/2+D;
		vy = 0.0;
		r = size;
		rmin = size;
		v0 = 3*rmin;
		q = 1;
		eta = 12.0;
		rho = 1.0;
		g = 9.8;
		on = false;
		V = 4.49955;
		v1 = 0.0;
		v2 = 0.0;
		Q = 0.0;
		mass = 0.0;
		clength = 0.0;
		qcst = 600000.0;
		_ODEi_evolution1 = new _ODE_evolution1();
	}

	/**
	 * _initialization1 moves y, vy and t through drop(), so the solvers are reset afterwards to
	 * start from the new drop.
	 */
	public synchronized void initialize() {
		_initialization1();
		_resetSolvers();
	}

	public synchronized void step() {
		_ODEi_evolution1.step();
	}

	/**
	 * Runs after each step so the voltage switching and readouts see the freshly integrated y and
	 * vy.
	 */
	public synchronized void update() {
		_constraints1();
	}

	/**
	 * After this, step, changeV and _initialization1 need a new reset to allocate arrays and the
	 * integrator again.
	 */
	public void _freeMemory() {
		data = null;
		xe = null;
		efield = null;
		_ODEi_evolution1 = null;
		System.gc();
	}


}
