// Stand-in for the simulation engine's receiver of run outputs, handed in by a host.
package com.anylogic.engine;

public interface IRunOutputsConsumer {
}
