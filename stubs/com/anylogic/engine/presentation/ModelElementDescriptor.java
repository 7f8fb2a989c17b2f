// Stand-in for the simulation engine's icon element descriptor.
package com.anylogic.engine.presentation;

public class ModelElementDescriptor {
}
