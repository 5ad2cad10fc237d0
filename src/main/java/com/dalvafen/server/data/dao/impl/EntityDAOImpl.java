/*
 * Reads and reshapes the entity tree built from parent links. The scoped reads first check with
 * isWithin that the requested id is the caller's entity or lies below it; children fetches one
 * level, and node and getEntityHierarchyList recurse on it, one query per visited entity.
 */
package com.dalvafen.server.data.dao.impl;

import com.dalvafen.server.data.dao.EntityDAO;
import com.dalvafen.server.data.model.Entity;
import com.dalvafen.server.data.model.EntityNode;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Root;

import org.springframework.stereotype.Repository;

@Repository
public class EntityDAOImpl extends BaseDAOImpl<Entity, Long> implements EntityDAO {

	@Override
	public Entity move(long id, long parentId) {
		// findById returns a managed entity, so the new parent is saved at flush without persist;
		// an unknown parentId sets parent to null.
		Entity entity = findById(id);
		entity.setParent(findById(parentId));
		return entity;
	}

	@Override
	public Entity findByEntityId(String entityId) {
		CriteriaQuery<Entity> cq = criteriaQuery();
		Root<Entity> root = getRoot(cq);
		cq.where(criteriaBuilder().equal(root.get("entityId"), entityId));
		// Null when nothing matches; with no ordering, a duplicated entityId yields whichever row
		// comes first.
		return query(cq).getResultStream().findFirst().orElse(null);
	}

	@Override
	public EntityNode getEntityHierarchy(Entity entity, long id) {
		return isWithin(entity, id) ? node(findById(id)) : null;
	}

	@Override
	public List<Entity> getEntityChildren(Entity entity, long id) {
		return isWithin(entity, id) ? children(id) : new ArrayList<>();
	}

	@Override
	public List<Entity> getEntityHierarchyList(long id) {
		List<Entity> list = new ArrayList<>();
		Entity entity = findById(id);
		if(entity != null){
			list.add(entity);
			// Depth-first pre-order: for root with children a (child c) and b, the list is root,
			// a, c, b.
			for(Entity child : children(id)){
				list.addAll(getEntityHierarchyList(child.getId()));
			}
		}
		return list;
	}

	// True when id is the given entity or stands below it.
	private boolean isWithin(Entity entity, long id) {
		// Climbs from id to the top of the tree; an unknown id starts at null and returns false.
		for(Entity current = findById(id); current != null; current = current.getParent()){
			if(current.getId().equals(entity.getId())){
				return true;
			}
		}
		return false;
	}

	private List<Entity> children(long id) {
		CriteriaQuery<Entity> cq = criteriaQuery();
		Root<Entity> root = getRoot(cq);
		cq.where(criteriaBuilder().equal(root.get("parent").get("id"), id)).orderBy(criteriaBuilder().asc(root.get("id")));
		return query(cq).getResultList();
	}

	private EntityNode node(Entity entity) {
		EntityNode node = new EntityNode();
		node.setEntity(entity);
		for(Entity child : children(entity.getId())){
			node.getChildren().add(node(child));
		}
		return node;
	}
}
