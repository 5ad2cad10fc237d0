/*
 * In-memory tree node pairing an entity with its child nodes; children starts as an empty list.
 */
package com.dalvafen.server.data.model;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class EntityNode {
	private Entity entity;

	private List<EntityNode> children = new ArrayList<>();
}
