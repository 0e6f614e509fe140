// Stand-in for the Open Source Physics class org.opensourcephysics.numerics.RK4.
package org.opensourcephysics.numerics;

/** Classic fourth-order Runge-Kutta, stepping the ODE's own state array in place. */
public class RK4 {
  private final ODE ode;
  private double stepSize = 0.1;
  private double[] k1, k2, k3, k4, temp;

  public RK4(ODE ode) {
    // Unlike the Open Source Physics class, whose constructor already calls initialize(0.1), this
    // stub leaves the work arrays unallocated until initialize is called.
    this.ode = ode;
  }

  public void initialize(double stepSize) {
    this.stepSize = stepSize;
    int n = ode.getState().length;
    k1 = new double[n];
    k2 = new double[n];
    k3 = new double[n];
    k4 = new double[n];
    temp = new double[n];
  }

  public double step() {
    double[] state = ode.getState();
    double h = stepSize;
    ode.getRate(state, k1);
    for (int i = 0; i < state.length; i++) temp[i] = state[i] + h * k1[i] / 2;
    ode.getRate(temp, k2);
    for (int i = 0; i < state.length; i++) temp[i] = state[i] + h * k2[i] / 2;
    ode.getRate(temp, k3);
    for (int i = 0; i < state.length; i++) temp[i] = state[i] + h * k3[i];
    ode.getRate(temp, k4);
    for (int i = 0; i < state.length; i++) state[i] += h * (k1[i] + 2 * k2[i] + 2 * k3[i] + k4[i]) / 6;
    return h;
  }

  public double getStepSize() {
    return stepSize;
  }

  public void setStepSize(double stepSize) {
    this.stepSize = stepSize;
  }
}
