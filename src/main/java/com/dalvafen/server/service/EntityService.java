/*
 * Service contract for the entity tree, mirroring EntityDAO's operations and adding lookup by
 * numeric id.
 */
package com.dalvafen.server.service;

import com.dalvafen.server.data.model.Entity;
import com.dalvafen.server.data.model.EntityNode;

import java.util.List;

public interface EntityService {
	Entity move(long id, long parentId);

	Entity findById(long id);

	Entity findByEntityId(String entityId);

	EntityNode getEntityHierarchy(Entity entity, long id);

	List<Entity> getEntityChildren(Entity entity, long id);

	List<Entity> getEntityHierarchyList(long id);
}
