// Stand-in for the simulation engine's model element descriptor type.
package com.anylogic.engine.elements;

public interface IElementDescriptor {
}
