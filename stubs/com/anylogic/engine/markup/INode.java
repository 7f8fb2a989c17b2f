// Stand-in for the simulation engine's network node type.
package com.anylogic.engine.markup;

public interface INode {
}
