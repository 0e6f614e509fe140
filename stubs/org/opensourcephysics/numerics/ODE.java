// Stand-in for the Open Source Physics interface org.opensourcephysics.numerics.ODE.
package org.opensourcephysics.numerics;

/** A system of first-order equations: its state array and the rate of each state variable. */
public interface ODE {
  double[] getState();

  void getRate(double[] state, double[] rate);
}
