/*
 * Persistent login session whose primary key is the token string, linked to one user.
 */
package com.dalvafen.server.data.model;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

import lombok.Getter;
import lombok.Setter;

@Entity
@Getter
@Setter
public class Session {
	@Id
	private String token;

	@ManyToOne
	private User user;
}
