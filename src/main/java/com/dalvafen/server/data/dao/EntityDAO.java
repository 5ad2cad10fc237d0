/*
 * Data access for the parent-linked entity tree: reparenting, lookup by text identifier, and
 * reading a subtree as nested nodes, a flat list or direct children.
 */
package com.dalvafen.server.data.dao;

import com.dalvafen.server.data.model.Entity;
import com.dalvafen.server.data.model.EntityNode;

import java.util.List;

public interface EntityDAO extends BaseDAO<Entity, Long> {
	Entity move(long id, long parentId);

	Entity findByEntityId(String entityId);

	EntityNode getEntityHierarchy(Entity entity, long id);

	List<Entity> getEntityChildren(Entity entity, long id);

	List<Entity> getEntityHierarchyList(long id);
}
