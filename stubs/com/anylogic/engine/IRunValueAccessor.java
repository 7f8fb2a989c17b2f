// Stand-in for the simulation engine's source of run parameter values, handed in by a host.
package com.anylogic.engine;

public interface IRunValueAccessor {
}
