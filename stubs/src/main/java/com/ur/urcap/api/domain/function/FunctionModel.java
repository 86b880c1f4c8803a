// Stand-in for PolyScope's URCap API (com.ur.urcap.api), which no registry serves: only the members this project calls.
package com.ur.urcap.api.domain.function;

public interface FunctionModel {
	Function getFunction(String name);

	Function addFunction(String name, String... argumentNames) throws FunctionException;
}
