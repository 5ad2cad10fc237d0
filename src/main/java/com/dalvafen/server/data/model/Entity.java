/*
 * Persistent tree node with a generated key, a text identifier, and a link to its parent entity.
 */
package com.dalvafen.server.data.model;

import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

import lombok.Getter;
import lombok.Setter;

@javax.persistence.Entity
@Getter
@Setter
public class Entity {
	@Id
	@GeneratedValue
	private Long id;

	private String entityId;

	@ManyToOne
	private Entity parent;
}
